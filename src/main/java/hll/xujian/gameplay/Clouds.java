/*
 * Cloud layer that spawns clouds only while the joker's y is below scaled -480. Every 0.7 seconds
 * it adds four clouds around the joker, each with a randomly chosen image and scale, and each
 * drifting left at its own speed. A never-finishing Action also deletes clouds that fall a screen
 * width behind the joker, and it moves the whole layer at 0.8 of MyJumpBy.v_joker_x. Spawn points
 * are worked out in world terms and turned into layer coordinates by subtracting the layer's x.
 */
package hll.xujian.gameplay;

import game.data.GD;

import kxyfyh.tool.Tools;
import kxyfyh.yk.YKImage;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.action.DelNode;
import kxyfyh.yk.action.RepeatForever;
import kxyfyh.yk.actions.interval.MoveBy;
import kxyfyh.yk.node.YKNode;
import kxyfyh.yk.node.YKSprite;
import kxyfyh.yk.type.Image;

public class Clouds
extends YKNode {
    int[] images_cloud;
    float time;

    public Clouds(int style) {
        this.setPosition(0.0f, 0.0f);
        // Only style 0 fills images_cloud with its four image ids.
        switch (style) {
            case 0: {
                this.images_cloud = new int[]{GD.BeatItFly_GameScene_City_low_cloud1, GD.BeatItFly_GameScene_City_low_cloud2,
                        GD.BeatItFly_GameScene_City_low_cloud3, GD.BeatItFly_GameScene_City_low_cloud4};
            }
        }
        // Seconds collected toward the next batch of clouds.
        this.time = 0.0f;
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
                for (int i = 0; i < Clouds.this.getChilds().size(); ++i) {
                    // Same cleanup rule as Background0: a cloud is deleted when its world x (cloud
                    // x plus layer x) is more than SCREEN_WIDTH left of the joker.
                    if (!(Clouds.this.getChilds().get(i).getPositionX() + Clouds.this.getPositionX() < GamePlay.joker.getPositionX() - Tools.SCREEN_WIDTH)) continue;
                    Clouds.this.getChilds().get(i).runAction(DelNode.action(true));
                }
                Clouds.this.setPosition(Clouds.this.getPositionX() + 0.8f * MyJumpBy.v_joker_x * dt, Clouds.this.getPositionY());
                // Read after the move, so the subtractions below use this frame's layer offset.
                float temp_x = Clouds.this.getPositionX();
                if (GamePlay.joker.getPositionY() < Tools.scaleSzieY(-480.0f)) {
                    Clouds.this.time += dt;
                    if (Clouds.this.time > 0.7) {
                        // Subtracting instead of zeroing keeps the leftover time (0.75 becomes
                        // 0.05), so batches stay 0.7 s apart on average.
                        Clouds.this.time -= 0.7;
                        cloud upperCloud = new cloud(YKImage.getSImageForID(Clouds.this.images_cloud[Tools.nextInt(Clouds.this.images_cloud.length)]));
                        // Enters a screen width right of the joker, with a y smaller than the
                        // joker's by SCREEN_HEIGHT_H/2 plus a random Tools.nextInt offset.
                        upperCloud.setPosition(GamePlay.joker.getPositionX() + Tools.SCREEN_WIDTH - temp_x, GamePlay.joker.getPositionY() - Tools.nextInt(Tools.SCREEN_HEIGHT_H / 2) - Tools.SCREEN_HEIGHT_H / 2);
                        Clouds.this.addChild(upperCloud);
                        cloud centerCloud = new cloud(YKImage.getSImageForID(Clouds.this.images_cloud[Tools.nextInt(Clouds.this.images_cloud.length)]));
                        // Mirrors the previous cloud: its y is larger than the joker's by the same
                        // kind of amount.
                        centerCloud.setPosition(GamePlay.joker.getPositionX() + Tools.SCREEN_WIDTH - temp_x, GamePlay.joker.getPositionY() + Tools.nextInt(Tools.SCREEN_HEIGHT_H / 2) + Tools.SCREEN_HEIGHT_H / 2);
                        Clouds.this.addChild(centerCloud);
                        cloud lowerCloud = new cloud(YKImage.getSImageForID(Clouds.this.images_cloud[Tools.nextInt(Clouds.this.images_cloud.length)]));
                        // The ternary gives only the y. It is the larger of joker y +
                        // SCREEN_HEIGHT and scaled -480, which keeps this cloud from going below
                        // that limit.
                        lowerCloud.setPosition(GamePlay.joker.getPositionX() + Tools.SCREEN_WIDTH_H / 2 - temp_x, GamePlay.joker.getPositionY() + Tools.SCREEN_HEIGHT > Tools.scaleSzieY(-480.0f) ? GamePlay.joker.getPositionY() + Tools.SCREEN_HEIGHT : Tools.scaleSzieY(-480.0f));
                        Clouds.this.addChild(lowerCloud);
                        cloud lowestCloud = new cloud(YKImage.getSImageForID(Clouds.this.images_cloud[Tools.nextInt(Clouds.this.images_cloud.length)]));
                        // Placed a full SCREEN_HEIGHT below the joker's y, at half a screen width
                        // ahead.
                        lowestCloud.setPosition(GamePlay.joker.getPositionX() + Tools.SCREEN_WIDTH_H - temp_x, GamePlay.joker.getPositionY() - Tools.SCREEN_HEIGHT);
                        Clouds.this.addChild(lowestCloud);
                    }
                }
            }
        });
    }

    /**
     * Cloud sprite with a random size and one fixed random leftward drift.
     */
    class cloud
    extends YKSprite {
        public cloud(Image back) {
            super(back);
            // Math.random returns a value in [0,1), so the scale lies in [0.5, 2.5).
            this.setScale((float)(0.5 + Math.random() * 2.0));
        }

        @Override
        public void onEnter() {
            super.onEnter();
            // The offset is drawn once, when the action is built. Each 1-second repeat therefore
            // moves the cloud left by the same amount, anywhere from 0 up to 3 screen widths.
            this.runAction(RepeatForever.action(MoveBy.action_2(1.0f, (float)(-(3.0 * Math.random() * Tools.SCREEN_WIDTH)), 0.0f)));
        }
    }

}
