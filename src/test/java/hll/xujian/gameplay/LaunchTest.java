/*
 * Drives the start of play: the title's enter tap at (540, 400), then two taps on the launch
 * button, the first locking the power gauge and the second the angle gauge, after which the joker
 * is hit. FlightTest uses launch too, so the waits passed to it decide where the gauges stop. The
 * tests check gauge ranges, that the camera and the striker follow the joker, culling of the
 * background, and the back-key dialog.
 */
package hll.xujian.gameplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import hll.xujian.Player;
import hll.xujian.openup.Open_scene;

import java.lang.reflect.Field;
import java.util.List;

import kxyfyh.yk.node.YKNode;

import org.junit.Test;

/** The title's enter button, then the gauges and the launch on the button at (50, 430). */
public class LaunchTest extends Player {

	/** Enters play, locks the power after one wait and the angle after another, until the hit. */
	static void launch(double powerWait, double angleWait) {
		tap(540, 400);
		frames(powerWait);
		tap(50, 430);
		frames(angleWait);
		tap(50, 430);
		// Fails if the hit state is not reached within one second of frames.
		until(() -> Joker.state == Joker.State_打飞, 1);
	}

	@Test
	public void tapsLockPowerAndAngleAndTheCameraFollowsTheFlight() {
		launch(0.5, 0.25);
		float power = GamePlay.power, angle = GamePlay.angle;
		frames(3);
		assertEquals(power, GamePlay.power, 0f);
		assertEquals(angle, GamePlay.angle, 0f);
		assertTrue(GamePlay.joker.getPositionX() > 3000);
		// The canvas offset trails the joker by 200: joker x 5000 gives an offset near -5200,
		// within 300.
		assertEquals(-200 - GamePlay.joker.getPositionX(), GamePlay.x_画布偏移, 300);
		assertEquals(GamePlay.joker.getPositionX() - 80, GamePlay.striker.getPositionX(), 300);

		GamePlay play = (GamePlay) Gameplay_down.me.getChilds().get(0);
		int nearTiles = 0, clouds = 0;
		boolean groundUnderJoker = false;
		for (YKNode child : play.getChilds()) {
			if (child.getTag() == GamePlay.Layer_Bg_近景) {
				nearTiles++;
				groundUnderJoker |= Math.abs(child.getPositionX() - GamePlay.joker.getPositionX()) <= child.getWidth() / 2;
			}
			if (child instanceof Clouds)
				clouds += child.getChilds().size();
		}
		assertTrue(groundUnderJoker);
		// Fewer than six near tiles after a flight of more than 3000 units shows that tiles left
		// behind are removed.
		assertTrue("tiles behind are culled", nearTiles < 6);
		assertTrue("clouds spawn while high", clouds > 0);
	}

	@Test
	public void theFirstJokerOfAProcessStandsInItsAnimation() throws Exception {
		// Joker.state is static and outlives earlier tests, so it is set back to what a fresh
		// process starts with.
		Joker.state = Joker.State_站着; // as a new process holds it
		tap(540, 400);
		Field actions = YKNode.class.getDeclaredField("actions");
		actions.setAccessible(true);
		// The peak watcher and the standing animation.
		assertEquals(2, ((List<?>) actions.get(GamePlay.joker)).size());
	}

	@Test
	public void gaugesSwingWithinTheirRanges() {
		tap(540, 400);
		float min = Float.MAX_VALUE, max = 0;
		for (int i = 0; i < 30; i++) {
			frames(0.033);
			min = Math.min(min, GamePlay.power);
			max = Math.max(max, GamePlay.power);
		}
		// Power swings from 10 up to (power + 0) * 20; the default power of 6 gives 120.
		assertEquals(10, min, 0.001f);
		assertEquals((6 + 0) * 20, max, 5);

		tap(50, 430);
		min = Float.MAX_VALUE;
		max = 0;
		for (int i = 0; i < 30; i++) {
			frames(0.033);
			min = Math.min(min, GamePlay.angle);
			max = Math.max(max, GamePlay.angle);
		}
		assertEquals(10, min, 0.001f);
		// The angle gauge swings between 10 and 90.
		assertEquals(90, max, 5);
	}

	@Test
	public void backKeyInPlayAsksAndReturnsToTheTitle() {
		tap(540, 400);
		back();
		assertEquals("退出到主菜单", shadowOf(dialog()).getTitle());
		press(DialogInterface.BUTTON_POSITIVE);
		frames(1.1);
		assertTrue(layer() instanceof Open_scene);
	}
}
