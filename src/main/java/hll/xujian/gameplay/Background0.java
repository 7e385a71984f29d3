/*
 * Scrolling far backdrop drawn over a solid sky colour. It is a row of copies of one sprite: new
 * copies are added to the right as the joker advances, and copies far behind the joker are
 * deleted. The layer itself drifts at 0.3 of MyJumpBy.v_joker_x. The chosen sprite id is kept in
 * the static backgrounds_远 so that the per-frame step can spawn matching tiles.
 */
package hll.xujian.gameplay;

import android.graphics.Canvas;
import android.graphics.Color;

import game.data.GD;

import kxyfyh.tool.Tools;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.action.DelNode;
import kxyfyh.yk.node.YKNode;
import kxyfyh.yk.node.YKSprite;

public class Background0
extends YKNode {
    /**
     * Static, so it is shared by every Background0 and set again by each constructor.
     */
    public static int backgrounds_远 = 0;

    public Background0(int style) {
        this.setPosition(0.0f, 0.0f);
        // Each listed style chooses the same image id.
        switch (style) {
            case 0: {
                Background0.backgrounds_远 = GD.BeatItFly_GameScene_City_lastbuildingLayer;
                break;
            }
            case 1: {
                Background0.backgrounds_远 = GD.BeatItFly_GameScene_City_lastbuildingLayer;
                break;
            }
            case 2: {
                Background0.backgrounds_远 = GD.BeatItFly_GameScene_City_lastbuildingLayer;
            }
        }
        YKSprite sprite = YKSprite.getSSprite(Background0.backgrounds_远);
        // Every tile uses this y (scaled 240 minus half the sprite height), so the tiles form one
        // row. Tag 0 marks them for the step's scan.
        sprite.setPosition(0.0f, Tools.scaleSzieY(240.0f) - sprite.getHeight() / 2.0f);
        this.addChild(sprite, 0.0f, 0);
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
                // Ends as the largest local x among the tag-0 tiles, which is the rightmost tile.
                float max = Float.MIN_VALUE;
                for (int i = 0; i < Background0.this.getChilds().size(); ++i) {
                    if (Background0.this.getChilds().get(i).getTag() != 0) continue;
                    if (Background0.this.getChilds().get(i).getPositionX() > max) {
                        max = Background0.this.getChilds().get(i).getPositionX();
                    }
                    // Deletes a tile once its world x (tile x plus layer x) is more than a screen
                    // width left of the joker.
                    if (!(Background0.this.getChilds().get(i).getPositionX() + Background0.this.getPositionX() < GamePlay.joker.getPositionX() - Tools.SCREEN_WIDTH)) continue;
                    Background0.this.getChilds().get(i).runAction(DelNode.action(true));
                }
                // Appends a tile when the rightmost tile's right edge (layer x + max + half width)
                // is left of joker x + SCREEN_WIDTH. The new tile goes one width to the right of
                // max, so the tiles abut.
                if (Background0.this.getPositionX() + max + YKSprite.getSSprite(Background0.backgrounds_远).getWidth() / 2.0f < GamePlay.joker.getPositionX() + Tools.SCREEN_WIDTH) {
                    YKSprite sprite = YKSprite.getSSprite(Background0.backgrounds_远);
                    sprite.setPosition(YKSprite.getSSprite(Background0.backgrounds_远).getWidth() + max, Tools.scaleSzieY(240.0f) - sprite.getHeight() / 2.0f);
                    Background0.this.addChild(sprite, 0.0f, 0);
                }
                // Example: v_joker_x 200 and dt 0.05 move the layer 3 units. Clouds uses 0.8
                // instead of 0.3.
                Background0.this.setPosition(Background0.this.getPositionX() + 0.3f * MyJumpBy.v_joker_x * dt, Background0.this.getPositionY());
            }
        });
    }

    @Override
    public void visit(Canvas canvas) {
        // Fills the canvas before super.visit draws the tiles. In the other order the fill would
        // paint over them.
        canvas.drawColor(Color.rgb(69, 195, 255));
        super.visit(canvas);
    }
}
