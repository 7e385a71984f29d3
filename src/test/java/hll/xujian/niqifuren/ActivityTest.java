/*
 * Checks the activity's start and lifecycle under the Player harness: the title scene at the
 * 800-wide design size with music started, frames and music stopping on pause and coming back with
 * window focus, and how billing result codes become the boolean given to a PayHandler.
 */
package hll.xujian.niqifuren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;
import hll.xujian.Player;
import hll.xujian.openup.Open_scene;

import kxyfyh.tool.Tools;
import kxyfyh.yk.node.YKNode;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class ActivityTest extends Player {

	@Test
	public void startShowsTheTitleWithMusicAndReadsTheHelp() {
		assertTrue(layer() instanceof Open_scene);
		assertEquals(800, Tools.SCREEN_WIDTH);
		assertEquals(1f, Tools.scaley, 0f);
		assertTrue(FullscreenActivity.helpTxt.startsWith("玩法"));
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
	}

	@Test
	public void pauseStopsFramesAndMusicUntilFocusReturns() {
		// Child 1 of the title layer turns each frame, so a rotation that stays still means the
		// frames have stopped.
		YKNode spinner = layer().getChilds().get(1);
		controller.pause();
		float rotation = spinner.getRotation();
		frames(1);
		assertEquals(rotation, spinner.getRotation(), 0f);
		assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(0).getState());

		activity.onWindowFocusChanged(true);
		frames(1);
		assertTrue(spinner.getRotation() != rotation);
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
	}

	@Test
	public void billingResultCodesReachThePayHandler() {
		final Boolean[] paid = new Boolean[1];
		int[] codes = { 1, 2, 3, 4 };
		// Code 1 pays, codes 2 and 3 fail, and code 4 never calls the handler, so paid stays null.
		Boolean[] expected = { true, false, false, null };
		for (int i = 0; i < codes.length; i++) {
			GameInterface.setResultForTest(codes[i]);
			paid[0] = null;
			activity.doBilling("001", isSuccess -> paid[0] = isSuccess);
			// A zero-length idle runs the callbacks already posted to the main looper.
			frames(0);
			assertEquals("code " + codes[i], expected[i], paid[0]);
		}
	}
}
