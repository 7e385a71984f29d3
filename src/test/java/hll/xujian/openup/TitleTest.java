/*
 * Taps each title button along y 400 and checks its effect: the about and help dialogs, an exit
 * dialog whose confirm finishes the activity and kills the process and whose cancel shows a toast,
 * and the back key doing nothing. It also checks that the level select's centre opens play after a
 * fade.
 */
package hll.xujian.openup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Process;

import hll.xujian.Player;
import hll.xujian.gameplay.Gameplay_down;
import hll.xujian.niqifuren.FullscreenActivity;

import kxyfyh.yk.YKDirector;
import kxyfyh.yk.node.Scene;
import kxyfyh.yk.transitions.FadeTransition;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The title's buttons along its bottom: about, help, enter, exit. */
public class TitleTest extends Player {

	@Test
	public void aboutAndHelpShowTheirDialogs() {
		tap(80, 400);
		assertEquals("关于", shadowOf(dialog()).getTitle());
		tap(260, 400);
		assertEquals("帮助", shadowOf(dialog()).getTitle());
		assertEquals(FullscreenActivity.helpTxt, message(dialog()));
	}

	@Test
	public void exitConfirmedFinishesTheGame() {
		tap(720, 400);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitCancelledSaysSoAndStays() {
		tap(720, 400);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backKeyDoesNothingAndEnterOpensGameplay() {
		back();
		// No dialog has been shown at all, so the title ignores the back key.
		assertNull(dialog());
		assertTrue(layer() instanceof Open_scene);
		tap(540, 400);
		assertTrue(layer() instanceof Gameplay_down);
	}

	@Test
	public void levelSelectCityOpensLevelZeroWithAFade() {
		// push keeps the title scene underneath, unlike replaceScene.
		YKDirector.sharedDirector().push(Scene.node(new ChooseTheDoor()));
		tap(400, 240);
		assertTrue(YKDirector.sharedDirector().getRunningScene() instanceof FadeTransition);
		// 1.1 s outlasts a one-second fade, after which the new scene runs.
		frames(1.1);
		assertTrue(layer() instanceof Gameplay_down);
	}
}
