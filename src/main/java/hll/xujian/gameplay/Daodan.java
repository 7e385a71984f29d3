/*
 * Animated item that closes in on GamePlay.joker from the left over one second, then calls the
 * joker's tobomb() and deletes itself. It plays GD.ogg_daoju_炸弹爆炸 when it is built. The per-frame
 * Action works like the one in AirPlane, but it counts down for longer and places the node 30
 * scaled units lower.
 */
package hll.xujian.gameplay;

import game.data.GD;

import kxyfyh.tool.Tools;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.action.DelNode;
import kxyfyh.yk.node.AnimationData;
import kxyfyh.yk.node.YKAnimation;
import kxyfyh.yk.node.YKNode;
import kxyfyh.yk.sound.YKSoundManage;

public class Daodan
extends YKAnimation {
    Daodan me;
    float time;

    public Daodan(AnimationData data) {
        super(data);
        YKSoundManage.sharedScheduler().play(GD.ogg_daoju_炸弹爆炸);
        this.me = this;
        // Countdown in seconds. At 1.0 the node starts a full SCREEN_WIDTH_H left of the joker.
        this.time = 1.0f;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        this.runAction(new Action(){

            @Override
            public boolean isDone() {
                return false;
            }

            @Override
            public void step(float dt) {
                super.step(dt);
                Daodan.this.time -= dt;
                // With time 0.5 the node sits half of SCREEN_WIDTH_H left of the joker.
                Daodan.this.setPosition(GamePlay.joker.getPositionX() - Daodan.this.time * Tools.SCREEN_WIDTH_H, GamePlay.joker.getPositionY() + Tools.scaleSzieY(30.0f));
                if (Daodan.this.time > 0.0f) {
                    return;
                }
                // Reached once the countdown is zero or less. The node then hands the hit to the
                // joker and schedules its own removal.
                GamePlay.joker.tobomb();
                Daodan.this.me.runAction(DelNode.action(true));
            }
        });
    }

    /**
     * Adds the x of n to the x of its ancestors by recursion.
     */
    float getAbsolutePositionX(YKNode n) {
        float tempx = n.getPositionX();
        if (n.getParent() != null) {
            tempx += this.getAbsolutePositionX(n.getParent());
        }
        return tempx;
    }

    float getAbsolutePositionY(YKNode n) {
        float tempy = n.getPositionY();
        if (n.getParent() != null) {
            tempy += this.getAbsolutePositionY(n.getParent());
        }
        return tempy;
    }
}
