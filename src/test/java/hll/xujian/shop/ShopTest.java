/*
 * Exercises both shop screens through taps: buying weapons with coins, the short-of-coins dialog,
 * choosing only weapons that have rounds while the arrow follows, leaving by the arrows and the
 * back key, and the paid goods list under unpaid and paid billing answers. Each test reads
 * GameData once before it starts and checks that object's fields after its taps.
 */
package hll.xujian.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import cn.cmgame.billing.api.GameInterface;
import hll.xujian.Player;
import hll.xujian.gameplay.Gameplay_down;
import hll.xujian.niqifuren.GameData;
import hll.xujian.openup.Open_scene;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Shop: buy buttons along y 377 and choose buttons along y 50 for weapons 1 to 4 (choose 0
 * at x 95), back (32, 272), forward (768, 272), list (701, 447). ShopList: goods along y 240,
 * back (32, 272).
 */
public class ShopTest extends Player {
	private GameData data;

	@Before
	public void readSaveData() {
		data = GameData.getMe();
	}

	@Test
	public void buyingWeaponsCostsCoinsAndAddsRounds() {
		data.money = 10000;
		open(new Shop());
		int[] x = { 93, 212, 328, 597 };
		// Prices of 1000, 2000, 3000 and 4000 take 10000 down to 9000, 7000, 4000 and 0.
		int[] money = { 9000, 7000, 4000, 0 };
		int[] rounds = { 30, 30, 24, 20 };
		for (int i = 0; i < 4; i++) {
			tap(x[i], 377);
			assertEquals(money[i], data.money);
			assertEquals(rounds[i], data.wuqis[i + 1].num);
		}
	}

	@Test
	public void shortOfCoinsWeaponOneSaysSoAndNothingIsBought() {
		data.money = 900;
		open(new Shop());
		tap(93, 377);
		assertEquals("游戏币不足", message(dialog()));
		tap(212, 377);
		// Still one dialog: the tap on weapon 2, also unaffordable at 900, shows none.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(900, data.money);
		assertEquals(0, data.wuqis[1].num + data.wuqis[2].num);
	}

	@Test
	public void onlyWeaponsWithRoundsAreChosenAndTheArrowFollows() {
		data.wuqis[3].num = 1;
		Shop shop = new Shop();
		open(shop);
		tap(217, 50);
		// Weapon 1 has no rounds, so tapping it leaves the choice at 0.
		assertEquals(0, data.TYPE_content);
		tap(460, 50);
		assertEquals(3, data.TYPE_content);
		frames(0.04);
		// The arrow sits at -300 + 120 per weapon index: index 3 gives 60.
		assertEquals(-300 + 120 * 3, shop.jiantou.getPositionX(), 0f);
		assertEquals(shop.jiantou.getPositionX(), shop.shuxin.getPositionX(), 0f);
		tap(95, 50);
		assertEquals(0, data.TYPE_content);
	}

	@Test
	public void arrowsAndTheBackKeyLeaveTheShop() {
		open(new Shop());
		tap(32, 272);
		frames(1.1);
		assertTrue(layer() instanceof Gameplay_down);

		open(new Shop());
		tap(768, 272);
		frames(1.1);
		assertTrue(layer() instanceof Open_scene);

		open(new Shop());
		back();
		assertEquals("退出", shadowOf(dialog()).getTitle());
		press(DialogInterface.BUTTON_POSITIVE);
		frames(1.1);
		assertTrue(layer() instanceof Open_scene);
	}

	@Test
	public void theListSellsGoodsThatAnUnpaidAnswerDoesNotGrant() {
		open(new Shop());
		tap(701, 447);
		frames(1.1);
		assertTrue(layer() instanceof ShopList);
		// The default unpaid answer shows the failure and grants no coins.
		tap(160, 240);
		assertEquals("购买失败", message(dialog()));
		assertEquals(0, data.money);
		tap(32, 272);
		frames(1.1);
		assertTrue(layer() instanceof Shop);
	}

	@Test
	public void aPaidGoodIsGrantedAndSaved() {
		// Answer code 1 pays, so every good tapped below is granted.
		GameInterface.setResultForTest(1);
		open(new ShopList());
		int[] x = { 160, 320, 480, 640 };
		for (int i : x)
			tap(i, 240);
		assertEquals(5000, data.money);
		assertEquals(7, data.power);
		assertEquals(4, data.combo);
		assertEquals(4, data.luck);
		// Power 7 read back from shared preferences shows the grant was saved.
		assertEquals(7, activity.getSharedPreferences("niqifuren", 0).getInt("power", 0));

		back();
		frames(1.1);
		assertTrue(layer() instanceof Shop);
	}
}
