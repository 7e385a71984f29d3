/*
 * Runs one launch-and-fly round as a layer over a GamePlay child, and owns the HUD, the power and
 * angle meters, the skill buttons and the end summary. A small state machine drives it:
 * setState(0) shows the power meter, 1 shows the angle meter, 2 clears the meters for flight, and
 * 4 builds the summary and credits money, with every change saved through GameData. Per-frame
 * Actions that never finish keep the GamePlay node aligned with the static canvas offsets and
 * refresh the HUD text. They also map the static skills queue, which Items fills on pickups, onto
 * three buttons. The hit button moves the round from state to state, and the top skill button
 * spends the first queued skill.
 */
package hll.xujian.gameplay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import game.data.GD;
import hll.xujian.niqifuren.GameData;
import hll.xujian.niqifuren.MyMenuItem;
import hll.xujian.niqifuren.YKText;
import hll.xujian.openup.Open_scene;
import hll.xujian.shop.Shop;

import java.util.Vector;

import kxyfyh.tool.Tools;
import kxyfyh.yk.YKDirector;
import kxyfyh.yk.YKImage;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.action.RepeatForever;
import kxyfyh.yk.actions.interval.MoveBy;
import kxyfyh.yk.actions.interval.RotateBy;
import kxyfyh.yk.actions.interval.Sequence;
import kxyfyh.yk.layer.YKLayer;
import kxyfyh.yk.menu.ChickNode;
import kxyfyh.yk.menu.YKMenu;
import kxyfyh.yk.music.YKMusicManage;
import kxyfyh.yk.node.AnimationData;
import kxyfyh.yk.node.Scene;
import kxyfyh.yk.node.YKSprite;
import kxyfyh.yk.transitions.FadeTransition;
import kxyfyh.yk.type.Image;

public class Gameplay_down extends YKLayer {
	/**
	 * Set to the newest instance in the constructor.
	 */
	public static Gameplay_down me = null;
	/**
	 * Holds the hit button, the three skill buttons and, in the summary, the shop button.
	 */
	final YKMenu menu;
	/**
	 * Round phase, as handled by setState. It starts at -1 so that the first setState(0) is not
	 * skipped as a repeat.
	 */
	int state;
	/**
	 * Skill cooldown: the first skill button only fires while this is below zero. It starts at -1
	 * so a skill can be used at once, and it is set to 2 after each use.
	 */
	float time;
	/**
	 * Tag shared by the temporary meter sprites and the Action that reads them, so a whole meter
	 * can be cleared by tag when the state moves on.
	 */
	private static final int TAG_删除 = 101;
	final YKText text_高度;
	final YKText text_distance;
	public Gameplay_down(int level)
	{
		registerWithTouch();//注册响应屏幕的函数
		me = this;
		time = -1f;
		state = -1;
		setState(0);
		setPosition(getWidth()/2, getHeight()/2);
		final GamePlay gamePlay = new GamePlay(level);
		addChild(gamePlay, 0);
		// This Action never finishes, so on every frame the GamePlay child is moved to the static
		// canvas offsets that scroll the world.
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				gamePlay.setPosition(GamePlay.x_画布偏移, GamePlay.y_画布偏移);
				return false;
			}
		});
		skills = new Vector<Integer>();
		menu = new YKMenu();
		addChild(menu, 1);
		// Hit button in the top-left corner; it moves the round from one meter to the next.
		MyMenuItem item = new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_GameUI_hitShow), YKImage.getSImageForID(GD.BeatItFly_GameUI_hitShow));
		menu.addChild(item);
		
		item.setPosition(-Tools.SCREEN_WIDTH_H + item.getWidth()/2, Tools.SCREEN_HEIGHT_H - item.getHeight()/2);
		item.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				// In state 1 or later, a tap either starts a new swing on a rolling or standing
				// joker or releases a frozen swing.
				if(state>0)
				{
					if(GamePlay.striker.state!=Striker.state_击打定格)
					{
						// A new swing spends one comb charge and needs the joker to be rolling on
						// the ground or standing.
						if(GamePlay.joker.comb>0&&(Joker.state==Joker.State_落地滚||Joker.state==Joker.State_站着))
						{
							GamePlay.striker.setState(Striker.state_击打定格);
							GamePlay.joker.comb--;
							GamePlay.joker.tostop();
							GamePlay.striker.setLayer(GamePlay.Layer_Player);
							// If the state is already 1, this call does nothing, since setState
							// ignores repeats.
							setState(1);
						}
					}
					else
					{
						// Releasing the frozen swing clears the meter sprites and their tagged
						// Action, then moves to flight state 2. GamePlay.power and GamePlay.angle
						// keep their last values.
						GamePlay.striker.setState(Striker.state_击打);
						removeChild(TAG_删除, true);
						removeChild(TAG_删除, true);
						removeChild(TAG_删除, true);
						stopAction(TAG_删除);
						setState(2);
					}
				}
				else 
				{
					// In state 0, the power value stays where the needle was, the power meter is
					// cleared and the angle meter takes its place.
					GamePlay.striker.setState(Striker.state_击打定格);
					GamePlay.joker.tostop();
					removeChild(TAG_删除, true);
					removeChild(TAG_删除, true);
					removeChild(TAG_删除, true);
					stopAction(TAG_删除);
					setState(1);
				}
			}
		});
		// Shows the remaining comb charges on top of the hit button.
		final YKText text =new YKText();
		text.setPosition(Tools.scaleSzieX(30f), Tools.scaleSzieY(10f));
		item.addChild(text);
		text_高度 = new YKText();
		text_高度.setDrawPos(YKText.LC);
		text_高度.setPosition(-Tools.SCREEN_WIDTH_H + Tools.scaleSzieX(10f), Tools.scaleSzieY(20f)-Tools.SCREEN_HEIGHT_H);
		addChild(text_高度,1);
		text_distance = new YKText();
		text_distance.setDrawPos(YKText.LC);
		text_distance.setPosition(-Tools.SCREEN_WIDTH_H + Tools.scaleSzieX(10f), Tools.scaleSzieY(60f)-Tools.SCREEN_HEIGHT_H);
		addChild(text_distance,1);
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				text.setText(""+GamePlay.joker.comb);
				// Height rises as the joker climbs above the meter line at scaled y 190, at one
				// unit per 10 pixels. Distance is the canvas scroll at one unit per 100 pixels, so
				// an offset of -12345 shows 123.
				text_高度.setText("高度:"+(int)((Tools.scaleSzieY(190f)-GamePlay.joker.getPositionY())/10f));
				text_distance.setText("距离:"+(int)(-GamePlay.x_画布偏移 / 100f));
				return false;
			}

		});
		
		
		// Only this top skill button has a listener, and it spends the first queued skill.
		final item_special item_sp = new item_special(YKImage.getSImageForID(GD.BeatItFly_GameUI_ItemPosButton));
		item_sp.setstyle(-1);
		menu.addChild(item_sp);
		item_sp.setPosition(Tools.SCREEN_WIDTH_H - item_sp.getWidth()/2, Tools.SCREEN_HEIGHT_H - item_sp.getHeight()/2);
		item_sp.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				// A skill fires only while the joker flies level, the cooldown is below zero and
				// the joker is above scaled y -200; a smaller y is higher here.
				if(Joker.state==Joker.State_平飞)
					if(time <0&&GamePlay.joker.getPositionY() < Tools.scaleSzieY(-200f))
					{
						// Style 0 launches a missile and style 2 a plane into the GamePlay world
						// at the joker's height, offset half a screen left. Style 1 applies the
						// electric effect to the joker and shows it on this layer.
						switch (item_sp.style) {
						case 0:
							AnimationData data_daodan = AnimationData.loadAnimation(GD.ANI_daodan);
							data_daodan.creatBuff(Tools.scalex, Tools.scaley);
							Daodan daodan = new Daodan(data_daodan);
							daodan.setPosition(GamePlay.joker.getPositionX()-Tools.SCREEN_WIDTH_H, GamePlay.joker.getPositionY());
							gamePlay.addChild(daodan, 10);
							
							break;
						case 1:
							GamePlay.joker.dian();
							Effect effect = new Effect(Effect.Effect_电);
							effect.setPosition(Tools.scaleSzieX(-150), Tools.scaleSzieY(240f));
							addChild(effect);
							break;
						case 2:
							YKSprite sprite_airplane = YKSprite.getSSprite(GD.BeatItFly_Items_Event_plane);
							Image plane = sprite_airplane.getImage();
							AirPlane airPlane = new AirPlane(plane);
							airPlane.setPosition(GamePlay.joker.getPositionX()-Tools.SCREEN_WIDTH_H, GamePlay.joker.getPositionY());
							gamePlay.addChild(airPlane, 10);
							break;
						default:
							break;
						}
						// Drops the used skill, so the queue shifts up one button.
						if(skills.size()>0)
						skills.removeElementAt(0);
						time = 2f;
					}
			}
		});
		final item_special item_sp1 = new item_special(YKImage.getSImageForID(GD.BeatItFly_GameUI_ItemPosButton));
		item_sp1.setstyle(-1);
		menu.addChild(item_sp1);
		// The second and third buttons sit one and two button heights lower. They only display
		// queued skills 1 and 2 and do nothing when tapped.
		item_sp1.setPosition(Tools.SCREEN_WIDTH_H - item_sp.getWidth()/2, Tools.SCREEN_HEIGHT_H - 3f*item_sp.getHeight()/2);
		final item_special item_sp2 = new item_special(YKImage.getSImageForID(GD.BeatItFly_GameUI_ItemPosButton));
		item_sp2.setstyle(-1);
		menu.addChild(item_sp2);
		item_sp2.setPosition(Tools.SCREEN_WIDTH_H - item_sp.getWidth()/2, Tools.SCREEN_HEIGHT_H - 5f*item_sp.getHeight()/2);
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				// The cooldown drops a fixed 0.05 per step rather than by elapsed time, so the 2
				// set after a skill lasts 40 steps.
				time-=0.05;
				// Each button mirrors one queue slot; -1 means the slot is empty and no icon is
				// drawn.
				if(skills.size()>0)
				item_sp.setstyle(skills.get(0));
				else item_sp.setstyle(-1);
				if(skills.size()>1)
				item_sp1.setstyle(skills.get(1));
				else item_sp1.setstyle(-1);
				if(skills.size()>2)
				item_sp2.setstyle(skills.get(2));
				else item_sp2.setstyle(-1);
				return false;
			}
		});

	}
	/**
	 * Switches phase only on a new value. Repeating the current state does nothing, not even the
	 * save at the end.
	 */
	public void setState(int state)
	{
		if(this.state!=state)
		{
			this.state = state;
			switch (state) {
			case 0:
				{
					
					final YKSprite powSprite = YKSprite.getSSprite(GD.BeatItFly_GameUI_powerScale);
					// The meter's top edge sits at scaled y 190, and the needle starts there.
					powSprite.setPosition(0, Tools.scaleSzieY(190f)-powSprite.getHeight()/2);
					addChild(powSprite, 101, TAG_删除);
					final YKSprite jian = YKSprite.getSSprite(GD.BeatItFly_GameUI_powerNeedle);
					jian.setPosition(-jian.getWidth()/2-powSprite.getWidth()/4, Tools.scaleSzieY(190f));
					addChild(jian, 101, TAG_删除);
					runAction(new Action() {
						
						@Override
						public boolean isDone() {
							// Power scales the stored stat by how far the needle is below the top.
							// With power plus TYPE_content at 5 and the needle halfway down,
							// 5*20*0.5 gives 50. At the very top the result is 0, so the floor on
							// the next line raises it to 10.
							GamePlay.power = (GameData.getMe().power+GameData.getMe().TYPE_content)*20f*(Tools.scaleSzieY(190f)-jian.getPositionY())/powSprite.getHeight();
							GamePlay.power = Math.max(GamePlay.power, 10);
							return false;
						}
					}, TAG_删除);
					// The needle sweeps down the full meter height and back, half a second each
					// way, until it is removed.
					jian.runAction(RepeatForever.action(Sequence.actions(MoveBy.action_2(0.5f, 0, -powSprite.getHeight()), MoveBy.action_2(0.5f, 0, powSprite.getHeight()))), TAG_删除);
				}
				break;
			case 1:
			{
				
				YKSprite angleSprite = YKSprite.getSSprite(GD.BeatItFly_GameUI_angleScale);
				angleSprite.setPosition(0, Tools.scaleSzieY(190f)-angleSprite.getHeight()/2);
				addChild(angleSprite, 101, TAG_删除);
				final YKSprite anglejian = YKSprite.getSSprite(GD.BeatItFly_GameUI_angleNeedle);
				// Anchored at its bottom centre so that rotation swings it around its base.
				anglejian.setAnchorPoint(0.5f, 1.0f);
				anglejian.setPosition(-angleSprite.getWidth()/2, Tools.scaleSzieY(190f));
				addChild(anglejian, 101, TAG_删除);
				runAction(new Action() {
					
					@Override
					public boolean isDone() {
						// Rotation runs from 0 to 90 and back and is capped at 80 here, so the
						// angle stays within 10..90. Rotation 0 gives 90, 45 gives 45 and 90 gives
						// 10.
						GamePlay.angle = 90f-Math.min(80, anglejian.getRotation());
						return false;
					}
				}, TAG_删除);
				anglejian.runAction(RepeatForever.action(Sequence.actions(RotateBy.action(0.5f, 90f), RotateBy.action(0.5f, -90f))), TAG_删除);
				
			}
			break;
		case 4:
			{
				
				YKSprite sprite_gameOver = YKSprite.getSSprite(GD.BeatItFly_GameUI_SummaryFrame);	
				sprite_gameOver.setPosition(0, Tools.scaleSzieY(20f)-sprite_gameOver.getHeight()/2);
				addChild(sprite_gameOver, 101, TAG_删除);
				
				final YKText text, text1, text2, text3, text4, text5;
				
				text = new YKText(GameData.getMe().striker_name,Color.GREEN ,Tools.scaleSzieX( 20f));
				text.setDrawPos(YKText.LC);
				text.setPosition(Tools.scaleSzieX(-100f), Tools.scaleSzieY(-206));
				addChild(text);
				text1 = new YKText(GameData.getMe().joker_name, Color.RED, Tools.scaleSzieX( 20f));
				text1.setDrawPos(YKText.LC);
				text1.setPosition(Tools.scaleSzieX(180f), Tools.scaleSzieY(-206f));
				addChild(text1);
				// The best distance is raised before it is shown, so a new record appears at once.
				GameData.getMe().max_distance = Math.max( (int) (-GamePlay.x_画布偏移 / 100f),GameData.getMe().max_distance );
				text2 = new YKText(""+(GameData.getMe().max_distance), Color.WHITE, Tools.scaleSzieX( 20f));
				text2.setDrawPos(YKText.LC);
				text2.setPosition(Tools.scaleSzieX(-110f), Tools.scaleSzieY(-132f));
				addChild(text2, 102);
				text3 = new YKText(""+((int) (-GamePlay.x_画布偏移 / 100f)), Color.WHITE, Tools.scaleSzieX( 20f));
				text3.setDrawPos(YKText.LC);
				text3.setPosition(Tools.scaleSzieX(132f), Tools.scaleSzieY(-132f));
				addChild(text3, 102);
				// Integer division: a distance of 500 shows 4 here and adds 250 to money on the
				// next step.
				text4 = new YKText(""+((int) (-GamePlay.x_画布偏移 / 100f)/123), Color.WHITE, Tools.scaleSzieX( 20f));
				text4.setDrawPos(YKText.LC);
				text4.setPosition(Tools.scaleSzieX(-110f), Tools.scaleSzieY(-62f));
				addChild(text4, 102);
				GameData.getMe().money += (int) (-GamePlay.x_画布偏移 / 100f)/2;
				text5 = new YKText(""+GameData.getMe().money, Color.WHITE, Tools.scaleSzieX( 20f));
				text5.setDrawPos(YKText.LC);
				text5.setPosition(Tools.scaleSzieX(132f), Tools.scaleSzieY(-62f));
				addChild(text5, 102);
				
				// Cuts the shop icon from the pause-button sheet; the scale of -1 below mirrors it
				// horizontally.
				Image backImage = YKImage.getSImageForID(GD.BeatItFly_GameUI_pauseButtons, new Rect(0, 34, 64, 98));//  商店按钮
				MyMenuItem shopItem = new MyMenuItem(backImage, backImage);
				shopItem.setScaleX(-1);
				shopItem.setPosition(Tools.scaleSzieX(400f) - backImage.getWidth()/2, -backImage.getHeight()/2);
				shopItem.setChickListener(new ChickNode.OnChickListener() {
					
					@Override
					public void onChick(ChickNode node) {
						Scene scene = Scene.node(new Shop());
						YKDirector.sharedDirector().replaceScene(scene);
					}

				});
				menu.addChild(shopItem);
			}
			break;
			default:
				break;
			}
			// Saves after every state change, including the money and record written in state 4.
			GameData.getMe().saving();
		}
		
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		// The music is prepared asynchronously and starts looping only once the prepare callback
		// fires.
		YKMusicManage.Music music = YKMusicManage.sharedScheduler().creat(GD.ogg_City, YKDirector.sharedDirector().getActivity(), GD.ogg_City);
		music.setOnPreparedMusicListener(new YKMusicManage.Music.OnPreparedMusicListener() {
			
			@Override
			public void onPrepared(YKMusicManage.Music music) {
				music.setLoop(true);
				music.start();
			}
		});
		music.prepare();
	}
	@Override
	public boolean onTouchBack() {
		// Posts to the main looper so the AlertDialog is built and shown on the UI thread.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog dialog = new AlertDialog.Builder(YKDirector.sharedDirector().getContext())
				.setTitle("退出到主菜单")
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Yes fades to the opening scene over one second; No only closes the
						// dialog.
						Scene scene = Scene.node(new Open_scene());
						YKDirector.sharedDirector().replaceScene(FadeTransition.transition(1.0f, scene, Color.BLACK));
					}
				}).setNegativeButton("否", null).create();
				dialog.show();
				
			}
		});
		
		// Returns the base result at once. The dialog's answer arrives later and does not change
		// it.
		return super.onTouchBack();
	}
	@Override
	public void onExit() {
		super.onExit();
		// Leaving the scene drops every cached image and this layer's music.
		YKImage.removeAllImage();
		YKMusicManage.sharedScheduler().remove(GD.ogg_City);
	}

	/**
	 * Queue of skill styles. Items appends one per pickup, the first skill button takes from the
	 * front, and each constructor replaces the queue with an empty Vector.
	 */
	public static Vector<Integer> skills;


	/**
	 * Menu item that draws an extra icon for one skill style over its button image.
	 */
	class item_special extends MyMenuItem
	{
		Bitmap bitmap = null;
		int style = -1;
		public item_special(Image normal) {
			super(normal, normal);
		}
		/**
		 * Reloads the icon only when the style changes, since the refresh Action calls this on
		 * every frame. Icons are cells of one strip, 64 scaled pixels wide: style 0 takes x 0..64,
		 * 1 takes 64..128 and 2 takes 128..192, and any other value clears the icon.
		 */
		public void setstyle(int style)
		{
			if(this.style!=style)
			{
				this.style = style;
				switch(style)
				{
				case 0:
					bitmap = YKImage.getSImageForID(GD.BeatItFly_GameUI_ItemIcons, new Rect(0, 0, (int)Tools.scaleSzieX(64), (int)Tools.scaleSzieY(64))).getImage();
					break;
				case 1:
					bitmap = YKImage.getSImageForID(GD.BeatItFly_GameUI_ItemIcons, new Rect((int)Tools.scaleSzieX(64), 0, (int)Tools.scaleSzieX(128), (int)Tools.scaleSzieY(64))).getImage();
					break;
				case 2:
					bitmap = YKImage.getSImageForID(GD.BeatItFly_GameUI_ItemIcons, new Rect((int)Tools.scaleSzieX(128), 0, (int)Tools.scaleSzieX(192), (int)Tools.scaleSzieY(64))).getImage();
					break;
				default:
					bitmap = null;
					break;
				}
			}
		}
		@Override
		public void visit(Canvas canvas) {
			// The icon is drawn after the button, centred on the item's position.
			super.visit(canvas);
			if(bitmap!=null)
			canvas.drawBitmap(bitmap, getPositionX() - bitmap.getWidth()/2, getPositionY() - bitmap.getHeight()/2, null);
		}
	}
}
