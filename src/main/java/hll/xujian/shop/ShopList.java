/*
 * A centred layer that shows four paid goods in a row, at design x -240, -80, 80 and 240, and a
 * back button at the left edge, all inside one menu above the background. Each good's ShopHandler
 * raises one GameData field: 5000 coins, or one point of power, combo or luck. The back button and
 * the back key both fade to a new Shop scene.
 */
package hll.xujian.shop;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Rect;

import game.data.GD;
import hll.xujian.niqifuren.FullscreenActivity;
import hll.xujian.niqifuren.GameData;
import hll.xujian.niqifuren.MyMenuItem;
import hll.xujian.niqifuren.PayHandler;

import kxyfyh.tool.Tools;
import kxyfyh.yk.YKDirector;
import kxyfyh.yk.YKImage;
import kxyfyh.yk.layer.YKLayer;
import kxyfyh.yk.menu.ChickNode;
import kxyfyh.yk.menu.YKMenu;
import kxyfyh.yk.node.Scene;
import kxyfyh.yk.node.YKSprite;
import kxyfyh.yk.transitions.FadeTransition;
import kxyfyh.yk.type.Image;

//商品列表
public class ShopList extends YKLayer {

	/**
	 * The goods sold for money: each is paid through FullscreenActivity.doBilling under its
	 * billing code, and only a paid one runs its ShopHandler and saves.
	 */
	public ShopList() {
		// Centring the layer puts its origin mid-screen, so every child position below is an
		// offset from the screen's centre.
		this.setPosition(getWidth() / 2.0f, getHeight() / 2.0f);

		//背景
		YKSprite bg = new YKSprite(YKImage.getSImageForID(GD.BeatItFly_GameUI_MainMenu_OpenPage, new Rect(0, 0, 800, 480)));
		addChild(bg);

		YKMenu menu = new YKMenu();
		// The menu goes in at z 2, above the background sprite.
		this.addChild(menu, 2);

		//金币
		addGood(menu, "001", GD.shop1, -240, new ShopHandler() {
			@Override
			public void handler() {
				GameData.getMe().money += 5000;
			}
		});
		//力量
		addGood(menu, "002", GD.shop2, -80, new ShopHandler() {
			@Override
			public void handler() {
				GameData.getMe().power += 1;
			}
		});
		//连击
		addGood(menu, "003", GD.shop3, 80, new ShopHandler() {
			@Override
			public void handler() {
				GameData.getMe().combo += 1;
			}
		});
		//幸运
		addGood(menu, "004", GD.shop4, 240, new ShopHandler() {
			@Override
			public void handler() {
				GameData.getMe().luck += 1;
			}
		});

		//返回商城
		Image image = YKImage.getSImageForID(GD.BeatItFly_GameUI_pauseButtons, new Rect(0, 34, 64, 98));
		MyMenuItem fanhui = new MyMenuItem(image, image);
		// -400 from the centre plus half the button's width puts the button's left side at the
		// screen's left edge, at scale 1.
		fanhui.setPosition(Tools.scaleSzieX(-400) + fanhui.getWidth() / 2.0f, fanhui.getHeight() / 2.0f);
		fanhui.setChickListener(new ChickNode.OnChickListener() {

			@Override
			public void onChick(ChickNode node) {
				backToShop();
			}
		});
		menu.addChild(fanhui);

		// Only registered layers get the director's touches and back key, so without this call
		// neither the goods nor onTouchBack would respond.
		registerWithTouch();
	}

	private void addGood(YKMenu menu, final String code, int imageId, float x,
			final ShopHandler shopHandler) {
		MyMenuItem item = new MyMenuItem(YKImage.getSImageForID(imageId), YKImage.getSImageForID(imageId));
		// x is in 800-wide design units from the centre; for example, -240 at scale 1 lands at
		// screen x 400 - 240 = 160, where ShopTest taps the first good.
		item.setPosition(Tools.scaleSzieX(x), 0);
		item.setChickListener(new ChickNode.OnChickListener() {

			@Override
			public void onChick(ChickNode node) {
				FullscreenActivity.me.doBilling(code, new PayHandler() {

					@Override
					public void handler(boolean isSuccess) {
						if (isSuccess) {
							shopHandler.handler();
							// Saving after the grant makes the new value last; ShopTest checks
							// this by reading power back from shared preferences.
							GameData.getMe().saving();
						} else {
							new AlertDialog.Builder(FullscreenActivity.me).setTitle("提示")
									.setMessage("购买失败").setPositiveButton("确认", null).create().show();
						}
					}
				});
			}
		});
		menu.addChild(item);
	}

	private void backToShop() {
		Scene scene = Scene.node(new Shop());
		YKDirector.sharedDirector().replaceScene(FadeTransition.transition(1.0f, scene, Color.BLACK));
	}

	@Override
	public boolean onTouchBack() {
		backToShop();
		// Returning true tells the director the back key is handled, so no other layer is offered
		// it.
		return true;
	}
}
