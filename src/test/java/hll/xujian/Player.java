package hll.xujian;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.cmgame.billing.api.GameInterface;
import hll.xujian.niqifuren.FullscreenActivity;
import hll.xujian.niqifuren.GameData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import kxyfyh.yk.YKDirector;
import kxyfyh.yk.layer.YKLayer;
import kxyfyh.yk.node.Scene;
import kxyfyh.yk.node.YKNode;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as the phone does, in a new process, and plays it: taps on the screen (800x480),
 * the back key and the looper's clock for frames.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Player {
	protected ActivityController<FullscreenActivity> controller;
	protected FullscreenActivity activity;
	/** Every MediaPlayer the game makes, in order. */
	protected final ArrayList<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void startTheGame() throws Exception {
		// The phone's sound device: every sound file plays for a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Tests read players.get(0) as the title music, so every player is kept in order.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// The billing answer is static, so a test's 1 (paid) would carry into the next test. Each
		// test starts from 2, unpaid.
		GameInterface.setResultForTest(2);
		// Clears the save singleton before the activity is built, so it reads its data again.
		newProcess();
		controller = Robolectric.buildActivity(FullscreenActivity.class).setup();
		activity = controller.get();
	}

	/** Static state does not outlive the process: the save data is read again. */
	protected static void newProcess() throws Exception {
		java.lang.reflect.Field me = GameData.class.getDeclaredField("me");
		me.setAccessible(true);
		// GameData.getMe() then builds a new instance.
		me.set(null, null);
	}

	protected static void frames(double seconds) {
		// Moves the looper's clock forward, running every frame due in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Runs frames until the condition holds; fails past the time. */
	protected static void until(BooleanSupplier condition, double seconds) {
		// One 33 ms frame per step. With 1 s the condition is checked about 31 times before it
		// fails.
		for (double t = 0; !condition.getAsBoolean(); t += 0.033) {
			if (t > seconds)
				throw new AssertionError("not reached in " + seconds + " s");
			frames(0.033);
		}
	}

	protected static void tap(float x, float y) {
		YKDirector director = YKDirector.sharedDirector();
		long now = SystemClock.uptimeMillis();
		director.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// A down and an up at the same time and place make one tap.
		director.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// Runs what the tap posted, such as a dialog or a scene change.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void back() {
		// Goes through the activity, so the focused director's key handling sees it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the layer's scene in place of the running one, as the game's screens do. */
	protected static void open(YKLayer layer) {
		YKDirector.sharedDirector().replaceScene(Scene.node(layer));
	}

	/** The layer the player sees. */
	protected static YKNode layer() {
		return YKDirector.sharedDirector().getRunningScene().getChilds().get(0);
	}

	protected static AlertDialog dialog() {
		// null when no dialog has been shown.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses a button of the latest dialog. */
	protected static void press(int button) {
		dialog().getButton(button).performClick();
		// Runs the click's posted work before the test checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}
}
