/*
 * Builds the opening menu layer: a background, a rotating flying figure, a pulsing title and four
 * pulsing buttons for about, help, start and exit. The constructor creates the gameplay scene up
 * front, and the start button pushes that same Scene object on each click. The about and help
 * buttons show Android dialogs owned by FullscreenActivity.me, and the exit button calls that
 * activity's exitGame. onEnter slides the layer to the centre and starts the looping ogg_Index
 * track. onExit removes that track under the same key and clears the YKImage store.
 */
package hll.xujian.openup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import game.data.GD;
import hll.xujian.gameplay.Gameplay_down;
import hll.xujian.niqifuren.FullscreenActivity;
import hll.xujian.niqifuren.GameData;
import hll.xujian.niqifuren.MyMenuItem;

import kxyfyh.tool.Tools;
import kxyfyh.yk.YKDirector;
import kxyfyh.yk.YKImage;
import kxyfyh.yk.action.RepeatForever;
import kxyfyh.yk.actions.interval.MoveTo;
import kxyfyh.yk.actions.interval.RotateBy;
import kxyfyh.yk.actions.interval.ScaleTo;
import kxyfyh.yk.actions.interval.Sequence;
import kxyfyh.yk.layer.YKLayer;
import kxyfyh.yk.menu.ChickNode;
import kxyfyh.yk.menu.YKMenu;
import kxyfyh.yk.music.YKMusicManage;
import kxyfyh.yk.node.Scene;
import kxyfyh.yk.node.YKSprite;
import kxyfyh.yk.type.Image;

//开头场景
public class Open_scene extends YKLayer {
	
	private Scene scene;
	/**
	 * Holds the most recently constructed instance, because the constructor assigns it on every
	 * build.
	 */
	public static Open_scene open_scene;
	
	public Open_scene() {
		
		open_scene=this;
		
		// Built once in the constructor, not in the click handler, so repeated start clicks push
		// the same Scene instance.
		scene=Scene.node(new Gameplay_down(0));
		
		//居中
		this.setPosition(getWidth()/2.0f, getHeight()/2.0f);
		
		GameData.getMe();
		
		//背景图片
		YKSprite sprite=YKSprite.getSSprite(GD.BeatItFly_GameUI_MainMenu_OpenPage);
		sprite.setPosition(0, Tools.scaleSzieY(-240));
		this.addChild(sprite);
		
		//飞人
		YKSprite fei=YKSprite.getSSprite(GD.BeatItFly_GameUI_MainMenu_flyMan);
		fei.setPosition(Tools.scaleSzieX(100), Tools.scaleSzieY(-235));
		// RotateBy of 360 degrees over 5 seconds inside RepeatForever spins the figure one full
		// turn every 5 seconds with no end.
		fei.runAction(RepeatForever.action(RotateBy.action(5, 360)));
		this.addChild(fei);
		
		//标题
		YKSprite biaoTi=YKSprite.getSSprite(GD.title5);
		biaoTi.setPosition(0, Tools.scaleSzieY(-100));
		// Scales between 1.05 and 0.95 in 0.3-second steps, giving a 0.6-second pulse that repeats
		// until the sprite is removed.
		biaoTi.runAction(RepeatForever.action(Sequence.actions(ScaleTo.action(0.3f, 1.05f),ScaleTo.action(0.3f, 0.95f))));
		this.addChild(biaoTi);
		
		//菜单
		YKMenu menu=new YKMenu();
		this.addChild(menu);
		
		//关于
		{
			Image image_on=YKImage.getSImageForID(GD.new_关于);//没有点击
			// The same image serves as both MyMenuItem states, so the button looks the same
			// whether or not it is pressed.
			Image image_un=YKImage.getSImageForID(GD.new_关于);
			
			MyMenuItem guanyu=new MyMenuItem(image_on,image_un);
			guanyu.runAction(RepeatForever.action(Sequence.actions(ScaleTo.action(0.5f, 1.05f),ScaleTo.action(0.5f, 0.95f))));
			guanyu.setChickListener(new ChickNode.OnChickListener() {
				
				@Override
				public void onChick(ChickNode node) {
					// The dialog uses FullscreenActivity.me as its context, so that field must be
					// set before this button is clicked.
					AlertDialog dialog=new AlertDialog.Builder(FullscreenActivity.me).create();
					dialog.setTitle("关于");
					dialog.setMessage("游戏名： \n版本:\n提供商：\n客服电话：\n邮箱：");
					// The listener body is empty; AlertDialog closes itself when one of its
					// buttons is pressed, so "确定" only dismisses.
					dialog.setButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					dialog.show();
				}
			});
			// The four buttons share y = scaleSzieY(160) and sit at x -320, -140, 140 and 320
			// before scaling, in the order about, help, start, exit.
			guanyu.setPosition(Tools.scaleSzieX(-320), Tools.scaleSzieY(160));
			menu.addChild(guanyu);
		}
		
		//进入
		{
			Image image_on=YKImage.getSImageForID(GD.new_开始);//没有点击
			Image image_un=YKImage.getSImageForID(GD.new_开始);
			
			MyMenuItem jinru=new MyMenuItem(image_on,image_un);
			jinru.setChickListener(new ChickNode.OnChickListener() {//游戏场景
				@Override
				public void onChick(ChickNode node) {
					// The push leaves this layer underneath on the director stack, and no
					// transition is used, unlike the other scene changes.
					YKDirector.sharedDirector().push(scene);
				}
			});
			
			// The shrink step is 0.3 seconds here against 0.5 on the other buttons, so this pulse
			// runs 0.8 seconds per cycle instead of 1.0.
			jinru.runAction(RepeatForever.action(Sequence.actions(ScaleTo.action(0.5f, 1.05f),ScaleTo.action(0.3f, 0.95f))));
			jinru.setPosition(Tools.scaleSzieX(140), Tools.scaleSzieY(160));
			menu.addChild(jinru);
		}
		
		//退出
		{
			Image image_on=YKImage.getSImageForID(GD.new_退出);//没有点击
			Image image_un=YKImage.getSImageForID(GD.new_退出);
			
			MyMenuItem tuichu=new MyMenuItem(image_on,image_un);
			tuichu.runAction(RepeatForever.action(Sequence.actions(ScaleTo.action(0.5f, 1.05f),ScaleTo.action(0.5f, 0.95f))));
			
			tuichu.setPosition(Tools.scaleSzieX(320), Tools.scaleSzieY(160));
			
			//点击退出游戏
			tuichu.setChickListener(new ChickNode.OnChickListener() {
				
				@Override
				public void onChick(ChickNode node) {
					FullscreenActivity.me.exitGame();
				}
			});
			menu.addChild(tuichu);
		}
		
		
		//帮助
		{
			Image image_on=YKImage.getSImageForID(GD.new_帮助);//没有点击
			Image image_un=YKImage.getSImageForID(GD.new_帮助);
			
			MyMenuItem bangzhu=new MyMenuItem(image_on,image_un);
			bangzhu.runAction(RepeatForever.action(Sequence.actions(ScaleTo.action(0.5f, 1.05f),ScaleTo.action(0.5f, 0.95f))));
			
			bangzhu.setPosition(Tools.scaleSzieX(-140), Tools.scaleSzieY(160));
			
			bangzhu.setChickListener(new ChickNode.OnChickListener() {
				
				@Override
				public void onChick(ChickNode node) {
					Log.e("日志_按钮", "帮助");
					AlertDialog dialog=new AlertDialog.Builder(FullscreenActivity.me).create();
					dialog.setTitle("帮助");
					// The help text comes from the static FullscreenActivity.helpTxt, so it is
					// read when the click happens, not when the layer is built.
					dialog.setMessage(FullscreenActivity.helpTxt);
					dialog.setButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					dialog.show();
				}
			});
			menu.addChild(bangzhu);
		}
		// Called after every button has been added to the menu, so the layer takes touches only
		// once its contents exist.
		registerWithTouch();
	}

	@Override
	public void onEnter() {
		super.onEnter();
		//进入动画
		runAction(MoveTo.action(1f, getWidth()/2.0f, getHeight()/2.0f));
		//音乐
		YKMusicManage.Music music=YKMusicManage.sharedScheduler().creat(GD.ogg_Index, YKDirector.sharedDirector().getActivity(), GD.ogg_Index);
		music.setOnPreparedMusicListener(new YKMusicManage.Music.OnPreparedMusicListener() {
			
			@Override
			public void onPrepared(YKMusicManage.Music music) {
				// Looping and start happen in the prepared callback, because prepare() is called
				// only after the listener is attached.
				music.setLoop(true);
				music.start();
			}
		});
		music.prepare();
	}

	@Override
	public boolean onTouchBack() {
		
		// Returns true without calling the parent's onTouchBack.
		return true;
	}

	static final int Tag_上面=99;

	@Override
	public void onExit() {
		super.onExit();
		YKImage.removeAllImage();	//释放图片
		// Removes the track created in onEnter under the same key, so each entry creates a new
		// one.
		YKMusicManage.sharedScheduler().remove(GD.ogg_Index);
	}
}
