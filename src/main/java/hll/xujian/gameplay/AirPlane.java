/*
 * Draws an item sprite that flies in from the left toward the shared GamePlay.joker, then calls
 * the joker's airplane() and removes itself. The constructor starts a half-second countdown and
 * plays GD.ogg_daoju_飞机. onEnter attaches a never-finishing Action that lowers the countdown each
 * frame and places the sprite relative to the joker's current position.
 */
package hll.xujian.gameplay;

import game.data.GD;

import kxyfyh.tool.Tools;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.action.DelNode;
import kxyfyh.yk.node.YKNode;
import kxyfyh.yk.node.YKSprite;
import kxyfyh.yk.sound.YKSoundManage;
import kxyfyh.yk.type.Image;

public class AirPlane
extends YKSprite {
    AirPlane me;
    float time;

    public AirPlane(Image back) {
        super(back);
        this.me = this;
        // Countdown in seconds. At 0.5 the sprite starts 0.5 * SCREEN_WIDTH_H left of the joker.
        this.time = 0.5f;
        YKSoundManage.sharedScheduler().play(GD.ogg_daoju_飞机);
    }

    @Override
    public void onEnter() {
        super.onEnter();
        this.runAction(new Action(){

            @Override
            public boolean isDone() {
                // Never reports done, so the action keeps stepping until DelNode removes the node.
                return false;
            }

            @Override
            public void step(float dt) {
                super.step(dt);
                AirPlane.this.time -= dt;
                // X closes on the joker linearly: with time 0.25 the sprite sits 0.25 *
                // SCREEN_WIDTH_H left of it, and at 0 it lines up with the joker.
                AirPlane.this.setPosition(GamePlay.joker.getPositionX() - AirPlane.this.time * Tools.SCREEN_WIDTH_H, GamePlay.joker.getPositionY() + Tools.scaleSzieY(20.0f));
                if (AirPlane.this.time > 0.0f) {
                    return;
                }
                GamePlay.joker.airplane();
                AirPlane.this.me.runAction(DelNode.action(true));
            }
        });
    }

    /**
     * Adds the x of n to the x of every ancestor by recursion, stopping at the first node with no
     * parent.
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
