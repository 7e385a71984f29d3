/*
 * Builds one scrolling game scene: the constructor stacks clouds, items, the background, two
 * animated characters and the near and front scenery strips at fixed z-orders. onEnter then runs
 * an endless per-frame action that moves the striker with the joker, derives the shared static
 * camera offsets from the joker's position, and recycles scenery sprites. joker and striker are
 * static and are assigned in the constructor, so the constructor must run before onEnter, and the
 * action uses whichever instance was created last.
 */
package hll.xujian.gameplay;

import android.graphics.Canvas;

import game.data.GD;
import hll.xujian.niqifuren.GameData;

import kxyfyh.tool.Tools;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.action.DelNode;
import kxyfyh.yk.layer.YKLayer;
import kxyfyh.yk.node.AnimationData;
import kxyfyh.yk.node.YKSprite;

public class GamePlay extends YKLayer{
	public static final int Layer_Bg=0;
	public static final int Layer_Player=10;
	public static final int Layer_Bg_中景=2;
	public static final int Layer_Bg_近景=7;
	public static final int Layer_Bg_前景=11;

	/**
	 * The action sets this to scaleSzieX(-200) minus the joker's x, which keeps the joker fixed on
	 * screen. At unit scale, a joker at x=300 gives an offset of -500.
	 */
	public static float x_画布偏移=0;//相机运动1；
	public static float y_画布偏移=0;
	public static float angle=0;
	public static float power=0;
	Background0 background0;
	public static float V_X_x轴速度=0;
	/**
	 * Stored so that strips added later line up vertically with the first ones.
	 */
	float y_近景;
	float y_前景;
	Clouds clouds;
	public  int sth_近景=0;
	public  int sth_前景=0;
	static Joker joker;
	static Striker  striker;
	public GamePlay(int background_style) {
		background0 = new Background0(background_style);
		clouds = new Clouds(background_style);
		this.addChild(clouds, 1.0f, 1);
		Items items = new Items();
		this.addChild(items, 1.0f, 1);
	
		Clouds cls0 = new Clouds(background_style);
		this.addChild(cls0, 12, 12);

		this.addChild(background0, Layer_Bg, Layer_Bg);

		GameData.getMe().loading();
		this.setPosition(0, 0);
		if (GameData.getMe().sex_性别_joker == 0)
		{
		}
		 AnimationData data= AnimationData.loadAnimation(GD.ANI_男人);
		 data.creatBuff(Tools.scalex, Tools.scaley);
		joker = new Joker(data);
		joker.setPosition(Tools.scaleSzieX(-200), Tools.scaleSzieY(190));
		this.addChild(joker, Layer_Player, Layer_Player);
		

		if (GameData.getMe().sex_性别_striker == 0)
		{
			
		}
		 AnimationData data_striker = AnimationData.loadAnimation(GD.ANI_主角);
		 data_striker.creatBuff(Tools.scalex, Tools.scaley);
		  striker=new Striker(data_striker);
			striker.setPosition(Tools.scaleSzieX(-250), Tools.scaleSzieY(190));
			this.addChild(striker, 12.0f, 12);

	// Only style 0 assigns scenery images; any other style leaves both ids at 0.
	switch (background_style) {
	case 0: {
		sth_近景 = GD.BeatItFly_GameScene_City_roadbacklayer;
		sth_前景 = GD.BeatItFly_GameScene_City_roadfrontlayer;
	}
	break;
	default:
	break;
	}
	// Two copies of the near strip are placed side by side, the second shifted by one sprite
	// width, so the strip starts out without a gap.
	YKSprite image_近景 = YKSprite.getSSprite(sth_近景);
	image_近景.setPosition(Tools.scaleSzieX(-240),Tools.scaleSzieY(240)-image_近景.getHeight()/2 );
	y_近景 = Tools.scaleSzieY(240)-image_近景.getHeight()/2 ;
	this.addChild(image_近景, Layer_Bg_近景, Layer_Bg_近景);
	image_近景 = YKSprite.getSSprite(sth_近景);
	image_近景.setPosition( Tools.scaleSzieX(-240)+ YKSprite.getSSprite(sth_近景).getWidth(),y_近景);
	this.addChild(image_近景, Layer_Bg_近景, Layer_Bg_近景);

	YKSprite image_前景 = YKSprite.getSSprite(sth_前景);
	image_前景.setPosition(Tools.scaleSzieX(- 30),Tools.scaleSzieY(112));

	y_前景 = Tools.scaleSzieY(112);
	this.addChild(image_前景, Layer_Bg_前景, Layer_Bg_前景);

	}

	@Override
	public void onEnter() {
		super.onEnter();

		// isDone always returns false, so step runs on every frame.
		runAction(new Action() {
			@Override
			public boolean isDone() {
				return false;
			}

			@Override
			public void step(float dt) {
				super.step(dt);
				float temp_y, temp_x;
				temp_x = joker.getPositionX();
				// The striker trails the joker by 80 scaled units at a fixed height.
				striker.setPosition(temp_x-Tools.scaleSzieX(80.0f),Tools.scaleSzieY(190.0f));

				temp_y = joker.getPositionY();
				x_画布偏移= Tools.scaleSzieX(-200)-temp_x;

				// Clamps the joker's on-screen y (offset plus y) to [-50, 50] while the joker is
				// above zero and to [-50, 190] otherwise. For example, joker y=300 with offset -50
				// sums to 250, which is over 190, so the offset becomes 190-300=-110.
				if (temp_y < 0) {
					if (y_画布偏移 + temp_y < Tools.scaleSzieY(-50f))
					{
						y_画布偏移 = Tools.scaleSzieY(-50f)- temp_y;
					} else if (y_画布偏移 + temp_y > Tools.scaleSzieY(50f))
					{
						y_画布偏移 = Tools.scaleSzieY(50f)- temp_y;
					}
				} else {
					if (y_画布偏移 + temp_y < Tools.scaleSzieY(-50f))
					{
						y_画布偏移 = Tools.scaleSzieY(-50f)- temp_y;// 画面偏移到最高点
					} else if (y_画布偏移 + temp_y > Tools.scaleSzieY(190f))
					{
						y_画布偏移 = Tools.scaleSzieY(190f)- temp_y;// 画面偏移到最低点
					}
				}
				// 近景、前景循环拼接：移除已离开左侧的图片，在右侧补充新图片。
				float max_近景 = -Float.MAX_VALUE;

				float max_前景 = -Float.MAX_VALUE;
				// Sprites are matched by tag, which equals their layer value. A sprite is deleted
				// once its x plus half its width falls more than 200 scaled units behind the
				// joker.
				for (int i = 0; i < getChilds().size(); i++) {
					if (getChilds().get(i).getTag() == Layer_Bg_近景) {
						max_近景 = Math.max(max_近景,
								getChilds().get(i).getPositionX());
						if (getChilds().get(i).getPositionX() + getChilds().get(i).getWidth() / 2 < temp_x
								- Tools.scaleSzieX(200))
							getChilds().get(i).runAction(
									DelNode.action(true));
					}
					if (getChilds().get(i).getTag() == Layer_Bg_前景) {
						max_前景 = Math.max(max_前景,
								getChilds().get(i).getPositionX());
						if (getChilds().get(i).getPositionX() + getChilds().get(i).getWidth() / 2 < temp_x
								- Tools.scaleSzieX(200))
							getChilds().get(i).runAction(
									DelNode.action(true));
					}
				}
				// At most one sprite per layer is appended each frame, placed one width past the
				// rightmost one, once that sprite's far side comes within 1200 units ahead of the
				// joker.
				if (YKSprite.getSSprite(sth_近景).getWidth() / 2 + max_近景
						< Tools.scaleSzieX(1200) + temp_x) {
					YKSprite image = YKSprite.getSSprite(sth_近景);
					image.setPosition(YKSprite.getSSprite(sth_近景).getWidth()+max_近景, y_近景);
					addChild(image, Layer_Bg_近景, Layer_Bg_近景);
				}
				if (YKSprite.getSSprite(sth_前景).getWidth() / 2 + max_前景
						< Tools.scaleSzieX(1200) + temp_x) {
					YKSprite image = YKSprite.getSSprite(sth_前景);
					// Front pieces also get a random extra gap from Tools.nextInt, so they are
					// spaced irregularly.
					image.setPosition(YKSprite.getSSprite(sth_前景).getWidth()+max_前景+Tools.nextInt( Tools.SCREEN_WIDTH_H), y_前景);
					addChild(image, Layer_Bg_前景, Layer_Bg_前景);
				}
			}
		});
	}

	@Override
	public void onExit() {

		super.onExit();
	}

	@Override
	public void visit(Canvas canvas) {
		super.visit(canvas);
	}
}
