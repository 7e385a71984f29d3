/*
 * Spawns skill pickups ahead of the joker while it is high in the air, and turns the pickups it
 * touches into queued skills. A per-frame step culls children that have scrolled off the left edge
 * and runs a spawn timer whose interval grows after each wave. Each item checks its own distance
 * to the joker using absolute positions summed up the parent chain. On contact it appends its
 * style to Gameplay_down.skills and deletes itself.
 */
package hll.xujian.gameplay;

import game.data.GD;
import hll.xujian.niqifuren.GameData;

import kxyfyh.tool.Tools;
import kxyfyh.yk.YKImage;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.action.DelNode;
import kxyfyh.yk.node.YKNode;
import kxyfyh.yk.node.YKSprite;
import kxyfyh.yk.sound.YKSoundManage;
import kxyfyh.yk.type.Image;

public class Items extends YKNode {

	
	/**
	 * Bubble images indexed by skill style 0..2, matching the styles Gameplay_down handles.
	 */
	int [] image_items;
	float time;
	/**
	 * Base spawn interval in seconds; it grows by 1 after each wave.
	 */
	float time_冷却;
	
	public Items()
	{
		setPosition(0,0);
		image_items = new int[]{GD.BeatItFly_Items_Event_MissleBubble,GD.BeatItFly_Items_Event_ThunderBubble,GD.BeatItFly_Items_Event_PlaneBubble};
		time = 0;
		time_冷却 = 1.5f;
	}
	@Override
	public void onEnter() {
		super.onEnter();
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				return false;
			}

			@Override
			public void step(float dt) {
				// Deletes children whose absolute x is more than half a screen left of the origin.
				for(int i = 0;i<getChilds().size();i++)
				{
					if(getAbsolutePositionX(getChilds().get(i))<-Tools.SCREEN_WIDTH_H)
					{
						getChilds().get(i).runAction(DelNode.action(true));
					}
				}
				float temp_x = getPositionX();
				// Spawning only runs while the joker is above scaled y -480.
				if(GamePlay.joker.getPositionY() <Tools.scaleSzieY(-480f) )
				{
					time+=dt;
					// Luck shortens the interval: with luck plus TYPE_content at 5, the first wave
					// comes after 1.5-0.5=1.0 s and the next after 2.0 s. Subtracting instead of
					// zeroing keeps the leftover time.
					if(time>time_冷却-(GameData.getMe().luck+GameData.getMe().TYPE_content)*0.1f)
					{
						time-=time_冷却-(GameData.getMe().luck+GameData.getMe().TYPE_content)*0.1f;
						time_冷却+=1.0f;
						int style = Tools.nextInt(image_items.length);
						item pickup = new item(YKImage.getSImageForID(image_items[style]),style );
						// Each wave adds four pickups: two a full screen ahead, one above and one
						// below the joker, and two half a screen ahead. Subtracting this node's x
						// turns the joker's position into local coordinates.
						pickup.setPosition(GamePlay.joker.getPositionX() +Tools.SCREEN_WIDTH - temp_x, GamePlay.joker.getPositionY() - Tools.nextInt(Tools.SCREEN_HEIGHT_H/2)-Tools.SCREEN_HEIGHT_H/2);
						addChild(pickup);
						style = Tools.nextInt(image_items.length);
						pickup = new item(YKImage.getSImageForID(image_items[style]),style );
						pickup.setPosition(GamePlay.joker.getPositionX() +Tools.SCREEN_WIDTH - temp_x, GamePlay.joker.getPositionY() + Tools.nextInt(Tools.SCREEN_HEIGHT_H/2)+Tools.SCREEN_HEIGHT_H/2);
						addChild(pickup);
						
						style = Tools.nextInt(image_items.length);
						pickup = new item(YKImage.getSImageForID(image_items[style]),style );
						// The ternary picks the larger of two values: one screen below the joker,
						// or scaled y -480.
						pickup.setPosition(GamePlay.joker.getPositionX() +Tools.SCREEN_WIDTH_H - temp_x, GamePlay.joker.getPositionY() +Tools.SCREEN_HEIGHT>Tools.scaleSzieY(-480f)?GamePlay.joker.getPositionY() +Tools.SCREEN_HEIGHT:Tools.scaleSzieY(-480f));
						addChild(pickup);
						style = Tools.nextInt(image_items.length);
						pickup = new item(YKImage.getSImageForID(image_items[style]),style );
						pickup.setPosition(GamePlay.joker.getPositionX() +Tools.SCREEN_WIDTH_H - temp_x, GamePlay.joker.getPositionY() -Tools.SCREEN_HEIGHT);
						addChild(pickup);
					}
				}
				
				
				
			}

		});
		
	}
	boolean hit(float x,float y,float x1,float y1,float w,float h)
	{
		// Centre-based box test that is true when both axes are closer than half the given size.
		// Items pass three times their size, so a 30-pixel sprite catches within 45 pixels.
		return Math.abs(x-x1)<w/2&&Math.abs(y-y1)<h/2;
	}
	float getAbsolutePositionX(YKNode n)
	{
		// Adds positions up the parent chain, ignoring scale and rotation.
		float tempx = n.getPositionX();
		if(n.getParent()!=null)
		{
			tempx+=getAbsolutePositionX(n.getParent());
		}
		return tempx;
	}
	float getAbsolutePositionY(YKNode n)
	{
		float tempy = n.getPositionY();
		if(n.getParent()!=null)
		{
			tempy+=getAbsolutePositionY(n.getParent());
		}
		return tempy;
	}
	
	class item extends YKSprite
	{
		int style;
		
		item me = this;
		public item(Image back,int style) {
			super(back);
			this.style = style;
			// The catch box is three times the sprite's size.
			w = getWidth()*3f;
			h = getHeight()*3f;
		}
		float x;
		float y;
		float w;
		float h;
		@Override
		public void onEnter() {
			super.onEnter();
			runAction(new Action() {
				
				@Override
				public boolean isDone() {
					// On every frame, compares this item with the joker in absolute coordinates.
					x=getAbsolutePositionX(me);
					y=getAbsolutePositionY(me);
					float x1 = getAbsolutePositionX(GamePlay.joker);
					float y1 = getAbsolutePositionY(GamePlay.joker);
					if(hit(x,y,x1,y1,w,h))
					{
						YKSoundManage.sharedScheduler().play(GD.ogg_daoju_吃到道具);
						Gameplay_down.skills.add(style);
						runAction(DelNode.action(true));
					}
					
					return false;
				}
			});
		}
		
	}
	
}
