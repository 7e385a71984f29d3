/*
 * Builds the shop layer where GameData money buys four item kinds and the player picks the active
 * one. The purchase buttons in the row at y 137 each take a fixed price from
 * GameData.getMe().money and add a fixed count to the matching wuqis entry. The selection buttons
 * in the row at y -190 set GameData.getMe().TYPE_content. Bread sets it to 0 at any time; each
 * other item sets it only while its count is above zero. Actions that never finish re-read
 * GameData so that the counts, the coin total, the arrow and the shuxin marker follow purchases
 * and selection. Navigation buttons replace the scene with gameplay, the opening layer or
 * ShopList, each with a one-second black fade.
 */
package hll.xujian.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import game.data.GD;
import hll.xujian.gameplay.Gameplay_down;
import hll.xujian.niqifuren.FullscreenActivity;
import hll.xujian.niqifuren.GameData;
import hll.xujian.niqifuren.MyMenuItem;
import hll.xujian.niqifuren.YKText;
import hll.xujian.openup.Open_scene;

import kxyfyh.tool.Tools;
import kxyfyh.yk.YKDirector;
import kxyfyh.yk.YKImage;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.layer.YKLayer;
import kxyfyh.yk.menu.ChickNode;
import kxyfyh.yk.menu.YKMenu;
import kxyfyh.yk.music.YKMusicManage;
import kxyfyh.yk.node.Scene;
import kxyfyh.yk.node.YKNode;
import kxyfyh.yk.node.YKSprite;
import kxyfyh.yk.transitions.FadeTransition;
import kxyfyh.yk.type.Image;

//商城
public class Shop extends YKLayer{

	/**
	 * The arrow that marks the current selection; onEnter's action moves it each time it is
	 * polled.
	 */
	YKSprite jiantou;
	
	/**
	 * A frame with three labels that follows the arrow and shows "+" and the selected index.
	 */
	shuxin shuxin;
	
	
	public Shop() {
		this.setPosition(getWidth()/2.0f,getHeight()/2.0f);
		
		//背景
		YKSprite bg=YKSprite.getSSprite(GD.BeatItFly_GameUI_ShopHaku);
		bg.setScale(1.5625f);
		// Subtracting half the scaled height (1.5625 × getHeight() / 2) from scaleSzieY(240) moves
		// the centred sprite down so its scaled top edge sits at scaleSzieY(240), assuming
		// getHeight returns the unscaled height.
		bg.setPosition(0, Tools.scaleSzieY(240)-1.5625f*bg.getHeight()/2.0f);
		this.addChild(bg,1);
		
		//云
		{
			// Cuts the 800×480 region at the origin of the opening-page image and places it at the
			// layer centre as the backdrop.
			YKSprite yun=new YKSprite(YKImage.getSImageForID(GD.BeatItFly_GameUI_MainMenu_OpenPage,new Rect(0, 0, 800, 480)));
			
			yun.setPosition(0, 0);
			
			addChild(yun);
		}
		
		//下面
		YKSprite xiamian=new YKSprite(YKImage.getSImageForID(GD.BeatItFly_GameUI_Equipment,new Rect(0,24,512,97)));
		// 1.5625 × 512, the width of the region cut above, gives 800, the width of the cloud
		// region.
		xiamian.setScale(1.5625f);
		// Mirrors the background placement: adding half the scaled height puts the strip's scaled
		// bottom edge at scaleSzieY(-238).
		xiamian.setPosition(0, Tools.scaleSzieY(-238)+1.5625f*xiamian.getHeight()/2.0f);
		this.addChild(xiamian,1);
		
		//箭头
		{
			jiantou=new YKSprite(YKImage.getSImageForID(GD.BeatItFly_GameUI_shopButtons,new Rect(0,32, 32, 64)));
			// A Y scale of -1 flips the arrow cut from the button sheet vertically.
			jiantou.setScaleY(-1);
			jiantou.setPosition(Tools.scaleSzieX(-300), Tools.scaleSzieY(-135));
			
			addChild(jiantou,2);
		}
		
		//数信
		{
			shuxin=new shuxin();
			
			// Added at z-order 3, above the arrow and menu at 2, so the marker draws over the
			// buttons it sits near.
			addChild(shuxin,3);
		}
		
		
		YKMenu menu=new YKMenu();
		this.addChild(menu,2);
		
		//购买1
		MyMenuItem goumai=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_Item_broom),YKImage.getSImageForID(GD.BeatItFly_Item_broom));
		goumai.setPosition(Tools.scaleSzieX(-307), Tools.scaleSzieY(137));
		goumai.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				// Example: with money 1500 the click leaves 500 and adds 30 to wuqis[1].num. With
				// money 999 nothing changes and a "游戏币不足" dialog appears instead.
				if (GameData.getMe().money>=1000) {
					GameData.getMe().money-=1000;
					
					GameData.getMe().wuqis[1].num+=30;
				}else {
					AlertDialog.Builder builder=new AlertDialog.Builder(FullscreenActivity.me);
					builder.setMessage("游戏币不足");
					builder.setTitle("提示");
					builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					builder.create().show();
				}
			}
		});	
		menu.addChild(goumai);
		
		//选择1
		MyMenuItem xuanze=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_Item_bread),YKImage.getSImageForID(GD.BeatItFly_Item_bread));
		xuanze.setPosition(Tools.scaleSzieX(-305), Tools.scaleSzieY(-190));
		xuanze.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				// Index 0 needs no stock check, so this button can always reset the selection.
				GameData.getMe().TYPE_content=0;
				
			}
		});
		menu.addChild(xuanze);
		
		
		//装备1选择
		MyMenuItem zhuangbei1=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_Item_broom),YKImage.getSImageForID(GD.BeatItFly_Item_broom));
		zhuangbei1.setPosition(Tools.scaleSzieX(-183), Tools.scaleSzieY(-190));
		zhuangbei1.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				// Choosing item 1 needs at least one in stock; with 0 the click does nothing and
				// TYPE_content keeps its old value.
				if (GameData.getMe().wuqis[1].num>0) {
					GameData.getMe().TYPE_content=1;
				}
			}
		});
		menu.addChild(zhuangbei1);
		
		YKText zhuangbei1_zhi=new YKText("",Color.BLACK,13*Tools.scalex);
		zhuangbei1_zhi.setText("$:1000");
		zhuangbei1_zhi.setPosition(Tools.scaleSzieX(-320), Tools.scaleSzieY(205));
		addChild(zhuangbei1_zhi,2);
		
		//装备1数量
		YKText zhuangbei1_shu=new YKText("",Color.BLACK,13*Tools.scalex);
		zhuangbei1_shu.setText(""+GameData.getMe().wuqis[1].num);
		// isDone always returns false, so the action never completes and the count label is
		// rewritten each time the layer's actions are polled.
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				zhuangbei1_shu.setText(""+GameData.getMe().wuqis[1].num);
				return false;
			}
		});
		zhuangbei1_shu.setPosition(Tools.scaleSzieX(-185), Tools.scaleSzieY(-145));
		addChild(zhuangbei1_shu,2);
		
		//装备2购买
		MyMenuItem zhuangbei2=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_Item_cactus),YKImage.getSImageForID(GD.BeatItFly_Item_cactus));
		zhuangbei2.setPosition(Tools.scaleSzieX(-188), Tools.scaleSzieY(137));
		zhuangbei2.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				// Unlike item 1, a lack of money here does nothing at all. Example: money 2500
				// becomes 500 and wuqis[2].num grows by 30.
				if (GameData.getMe().money>=2000) {
					GameData.getMe().money-=2000;
					
					GameData.getMe().wuqis[2].num+=30;
				}
			}
		});
		menu.addChild(zhuangbei2);
	
		//装备2选择
		MyMenuItem zhuangbei2_xu=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_Item_cactus),YKImage.getSImageForID(GD.BeatItFly_Item_cactus));
		zhuangbei2_xu.setPosition(Tools.scaleSzieX(-58), Tools.scaleSzieY(-190));
		zhuangbei2_xu.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				if (GameData.getMe().wuqis[2].num>0) {
					GameData.getMe().TYPE_content=2;
				}
			}
		});
		menu.addChild(zhuangbei2_xu);
		
		//装备2数量
		YKText zhuangbei2_shu=new YKText("",Color.BLACK,13*Tools.scalex);
		zhuangbei2_shu.setText(""+GameData.getMe().wuqis[2].num);
		zhuangbei2_shu.setPosition(Tools.scaleSzieX(-58), Tools.scaleSzieY(-145));
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				zhuangbei2_shu.setText(""+GameData.getMe().wuqis[2].num);
				return false;
			}
		});
		addChild(zhuangbei2_shu,2);
		
		YKText zhuangbei2_zhi=new YKText("",Color.BLACK,13*Tools.scalex);
		zhuangbei2_zhi.setText("$:2000");
		zhuangbei2_zhi.setPosition(Tools.scaleSzieX(-200), Tools.scaleSzieY(205));
		addChild(zhuangbei2_zhi,2);
		
		//装备3购买
		MyMenuItem zhuangbei3=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_Item_fire_extinguisher),YKImage.getSImageForID(GD.BeatItFly_Item_fire_extinguisher));
		zhuangbei3.setPosition(Tools.scaleSzieX(-72), Tools.scaleSzieY(137));
		zhuangbei3.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				// Price 3000 buys 24 units; below 3000 the click has no effect.
				if (GameData.getMe().money>=3000) {
					GameData.getMe().money-=3000;
					
					GameData.getMe().wuqis[3].num+=24;
				}
			}
		});
		menu.addChild(zhuangbei3);
	
		//装备3选择
		MyMenuItem zhuangbei3_xu=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_Item_fire_extinguisher),YKImage.getSImageForID(GD.BeatItFly_Item_fire_extinguisher));
		zhuangbei3_xu.setPosition(Tools.scaleSzieX(60), Tools.scaleSzieY(-190));
		zhuangbei3_xu.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				if (GameData.getMe().wuqis[3].num>0) {
					GameData.getMe().TYPE_content=3;
				}
			}
		});
		menu.addChild(zhuangbei3_xu);
		
		YKText zhuangbei3_zhi=new YKText("",Color.BLACK,13*Tools.scalex);
		zhuangbei3_zhi.setText("$:3000");
		zhuangbei3_zhi.setPosition(Tools.scaleSzieX(-93), Tools.scaleSzieY(205));
		addChild(zhuangbei3_zhi,2);
		
		
		
		//装备3数量
		YKText zhuangbei3_shu=new YKText("",Color.BLACK,13*Tools.scalex);
		// The label gets its text only through this action, so it shows empty until the action
		// first runs.
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				zhuangbei3_shu.setText(""+GameData.getMe().wuqis[3].num);
				return false;
			}
		});
		zhuangbei3_shu.setPosition(Tools.scaleSzieX(60), Tools.scaleSzieY(-145));
		addChild(zhuangbei3_shu,2);
		
		
		//装备4购买
		MyMenuItem zhuangbei4=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_Item_mace),YKImage.getSImageForID(GD.BeatItFly_Item_mace));
		zhuangbei4.setPosition(Tools.scaleSzieX(197), Tools.scaleSzieY(137));
		zhuangbei4.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				// Price 4000 buys 20 units. A balance of exactly 4000 passes the >= test and drops
				// to 0.
				if (GameData.getMe().money>=4000) {
					GameData.getMe().money-=4000;
					
					GameData.getMe().wuqis[4].num+=20;
				}
			}
		});
		menu.addChild(zhuangbei4);
	
		//装备4选择
		MyMenuItem zhuangbei4_xu=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_Item_mace),YKImage.getSImageForID(GD.BeatItFly_Item_mace));
		zhuangbei4_xu.setPosition(Tools.scaleSzieX(180), Tools.scaleSzieY(-190));
		zhuangbei4_xu.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				if (GameData.getMe().wuqis[4].num>0) {
					GameData.getMe().TYPE_content=4;
				}
			}
		});
		menu.addChild(zhuangbei4_xu);
		
		YKText zhuangbei4_zhi=new YKText("",Color.BLACK,13*Tools.scalex);
		zhuangbei4_zhi.setText("$:4000");
		zhuangbei4_zhi.setPosition(Tools.scaleSzieX(190), Tools.scaleSzieY(205));
		addChild(zhuangbei4_zhi,2);
		
		//装备4数量
		YKText zhuangbei4_shu=new YKText("",Color.BLACK,13*Tools.scalex);
		zhuangbei4_shu.setText(""+GameData.getMe().wuqis[4].num);
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				zhuangbei4_shu.setText(""+GameData.getMe().wuqis[4].num);
				return false;
			}
		});
		zhuangbei4_shu.setPosition(Tools.scaleSzieX(180), Tools.scaleSzieY(-145));
		addChild(zhuangbei4_shu,2);
		
		
		//金币
		YKText jinbi=new YKText("",Color.BLACK,30*Tools.scalex);
		jinbi.setText("总金币:"+GameData.getMe().money);
		// An anchor of (0, 1) pins the label by one corner instead of its centre, so longer totals
		// grow away from that corner.
		jinbi.setAnchorPoint(0, 1);
		// Keeps "总金币:" plus the current money on screen, so purchases show without rebuilding the
		// layer.
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				jinbi.setText("总金币:"+GameData.getMe().money);
				return false;
			}
		});
		jinbi.setPosition(Tools.scaleSzieX(-300), Tools.scaleSzieY(-50));
		addChild(jinbi,2);
		
		//返回场景
		Image image=YKImage.getSImageForID(GD.BeatItFly_GameUI_pauseButtons,new Rect(0,34, 64, 98));
		
		MyMenuItem fanhui=new MyMenuItem(image, image);
		// Adding half the item's width to scaleSzieX(-400) keeps the whole button inside the left
		// edge; y is half its height above the layer centre.
		fanhui.setPosition(Tools.scaleSzieX(-400)+fanhui.getWidth()/2.0f, fanhui.getHeight()/2.0f);
		
		fanhui.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				Scene scene=Scene.node(new Gameplay_down(0));
				// replaceScene drops this shop instead of stacking on it, so leaving the shop does
				// not return here.
				YKDirector.sharedDirector().replaceScene(FadeTransition.transition(1.0f, scene, Color.BLACK));
			}
		});
		menu.addChild(fanhui);
		
		//下一场景
		MyMenuItem xiayi=new MyMenuItem(image,image);
		// Mirrors the back button's placement against the right edge, with scaleSzieX(400) minus
		// half the width.
		xiayi.setPosition(Tools.scaleSzieX(400)-xiayi.getWidth()/2.0f, xiayi.getHeight()/2.0f);
		xiayi.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				Scene scene=Scene.node(new Open_scene());
				YKDirector.sharedDirector().replaceScene(FadeTransition.transition(1.0f, scene, Color.BLACK));
			}
		});
		// An X scale of -1 turns the shared back image to point the other way, so one image serves
		// both navigation buttons.
		xiayi.setScaleX(-1);
		menu.addChild(xiayi);
		
		//列表
		{
			MyMenuItem liebiao=new MyMenuItem(YKImage.getSImageForID(GD.shopIcon),YKImage.getSImageForID(GD.shopIcon));
			liebiao.setPosition(Tools.scaleSzieX(301), Tools.scaleSzieY(207));
			liebiao.setChickListener(new ChickNode.OnChickListener() {
				
				@Override
				public void onChick(ChickNode node) {
					Scene scene=Scene.node(new ShopList());
					YKDirector.sharedDirector().replaceScene(FadeTransition.transition(1.0f, scene, Color.BLACK));
				}
			});
			liebiao.setScaleX(-1);
			menu.addChild(liebiao);
		}
		
		registerWithTouch();
	}

	@Override
	public void onEnter() {
		super.onEnter();
		// The selection can change through the buttons at any time, so this action repositions the
		// arrow and marker each time it is polled instead of once.
		runAction(new Action() {
			
			@Override
			public boolean isDone() {
				// The selection slots are 120 units apart from -300. With TYPE_content 2 the
				// arrow's x is scaleSzieX(-300) plus 2 × scaleSzieX(120).
				jiantou.setPosition(Tools.scaleSzieX(-300)+Tools.scaleSzieX(120)*GameData.getMe().TYPE_content, Tools.scaleSzieY(-135));
				// The marker takes the arrow's x, and its y is the arrow's y plus half the height
				// of the new_框 frame sprite, which lifts it by that amount.
				shuxin.setPosition(Tools.scaleSzieX(-300)+Tools.scaleSzieX(120)*GameData.getMe().TYPE_content, Tools.scaleSzieY(-135)+YKSprite.getSSprite(GD.new_框).getHeight()/2.0f);
				// With TYPE_content 3 all three labels read "+3".
				shuxin.setText("+"+GameData.getMe().TYPE_content);
				return false;
			}
		});
		
		//音乐
		YKMusicManage.Music music=YKMusicManage.sharedScheduler().creat(GD.ogg_Forest, YKDirector.sharedDirector().getActivity(), GD.ogg_Forest);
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
	public void onExit() {
		super.onExit();
		// Only the music is removed here; unlike the opening layer, the YKImage store is not
		// cleared on exit.
		YKMusicManage.sharedScheduler().remove(GD.ogg_Forest);
	}

	@Override
	public boolean onTouchBack() {
		
		// The dialog is posted to the main looper because Android views must be created and shown
		// on the UI thread.
		Handler handler=new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog dialog=new AlertDialog.Builder(YKDirector.sharedDirector().getContext())
						.setTitle("退出")
						.setPositiveButton("是", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Scene scene=Scene.node(new Open_scene());
								YKDirector.sharedDirector().replaceScene(FadeTransition.transition(1.0f, scene, Color.BLACK));
							}
						}).setNegativeButton("否", null).create();
				dialog.show();
			}
		});
		
		// Returns right away with the parent's result, while the dialog appears later on the main
		// thread.
		return super.onTouchBack();
	}
	
	/**
	 * The frame sprite is added first and the three labels after it, so the labels draw over the
	 * frame.
	 */
	class shuxin extends YKNode{
		public shuxin() {
			addChild(YKSprite.getSSprite(GD.new_框));
			
			text1=new YKText("",Color.WHITE,Tools.scaleSzieX(13));
			text1.setPosition(Tools.scaleSzieX(5), Tools.scaleSzieY(-19));
			// All three lines use draw position LC.
			text1.setDrawPos(YKText.LC);
			addChild(text1);
			
			text2=new YKText("",Color.WHITE,Tools.scaleSzieX(13));
			text2.setPosition(Tools.scaleSzieX(5), Tools.scaleSzieY(0));
			text2.setDrawPos(YKText.LC);
			addChild(text2);

			text3=new YKText("",Color.WHITE,Tools.scaleSzieX(13));
			// The third label starts at x 15 instead of 5, so it sits further right than the two
			// above it.
			text3.setPosition(Tools.scaleSzieX(15), Tools.scaleSzieY(19));
			text3.setDrawPos(YKText.LC);
			addChild(text3);
		}
		YKText text1;
		YKText text2;
		YKText text3;
		
		/**
		 * All three labels get the same string, so there is no way to give them different text.
		 */
		void setText(String str) {
			text1.setText(str);
			text2.setText(str);
			text3.setText(str);
		}
	}
}
