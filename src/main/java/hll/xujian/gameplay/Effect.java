/*
 * One-shot animated effect. Its style number picks both the animation that plays and whether a
 * sound plays. The animation data is loaded once into the static data field, and its buffers are
 * built when the class loads, so every Effect instance shares them.
 */
package hll.xujian.gameplay;

import game.data.GD;

import kxyfyh.tool.Tools;
import kxyfyh.yk.action.DelNode;
import kxyfyh.yk.actions.interval.Sequence;
import kxyfyh.yk.node.AnimationData;
import kxyfyh.yk.node.YKAnimation;
import kxyfyh.yk.sound.YKSoundManage;

public class Effect
extends YKAnimation {
    public static final int Effect_火 = 0;
    public static final int Effect_冰 = 1;
    public static final int Effect_电 = 2;
    public static final int Effect_飞机 = 5;
    /**
     * Shared by every instance and loaded when the class is first used.
     */
    public static AnimationData data = AnimationData.loadAnimation(GD.ANI_效果);

    static {
        data.creatBuff(Tools.scalex, Tools.scaley, 0, 1, 2, 4);
    }

    public Effect(int style) {
        super(data);
        // Only Effect_电 and Effect_飞机 have a sound here. Effect_火 and Effect_冰 play silently.
        switch (style) {
            case Effect_电: {
                YKSoundManage.sharedScheduler().play(GD.ogg_daoju_闪电);
                break;
            }
            case Effect_飞机: {
                YKSoundManage.sharedScheduler().play(GD.ogg_daoju_飞机);
                break;
            }
        }
        // Every style plays its animation once and then deletes itself. Effect_电 is drawn six times
        // larger and uses a different second argument.
        if (style != Effect_电) {
            // style also serves as the animation index passed to AniAction.
            this.runAction(Sequence.actions(YKAnimation.AniAction.action(style, 0), DelNode.action(true)));
        } else {
            this.setScale(6.0f);
            this.runAction(Sequence.actions(YKAnimation.AniAction.action(style, 2), DelNode.action(true)));
        }
    }
}
