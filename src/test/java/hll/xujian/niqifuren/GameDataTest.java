/*
 * Checks the save data's defaults, then that values saved before the activity is destroyed and
 * GameData's static instance cleared come back unchanged in a new activity.
 */
package hll.xujian.niqifuren;

import static org.junit.Assert.assertEquals;

import hll.xujian.Player;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameDataTest extends Player {

	@Test
	public void saveDataStartsFromDefaultsAndLastsAcrossLaunches() throws Exception {
		GameData data = GameData.getMe();
		assertEquals(6, data.power);
		assertEquals(3, data.combo);
		assertEquals(3, data.luck);
		assertEquals(0, data.money);

		data.money = 1234;
		data.combo = 5;
		data.wuqis[2].num = 7;
		data.saving();
		controller.pause().stop().destroy();
		newProcess();
		Robolectric.buildActivity(FullscreenActivity.class).setup();

		data = GameData.getMe();
		assertEquals(1234, data.money);
		assertEquals(5, data.combo);
		assertEquals(7, data.wuqis[2].num);
	}
}
