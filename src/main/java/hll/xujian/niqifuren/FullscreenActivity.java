/*
 * Hosts YKDirector as its view, initializes the billing GameInterface, scales from an 800×480
 * layout, pushes the opening scene, preloads sound effects and reads help.txt. exitGame and
 * doBilling go through GameInterface. Pausing or losing focus pauses the director and audio
 * together, and regaining focus resumes them.
 */
package hll.xujian.niqifuren;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import game.data.GD;
import hll.xujian.openup.Open_scene;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import kxyfyh.tool.Tools;
import kxyfyh.yk.YKDirector;
import kxyfyh.yk.music.YKMusicManage;
import kxyfyh.yk.node.Scene;
import kxyfyh.yk.sound.YKSoundManage;

public class FullscreenActivity extends Activity {
	private YKDirector director;
	public static String helpTxt;
	/**
	 * Static reference to the running activity, set first in onCreate.
	 */
	public static FullscreenActivity me;
	public static Vector<String> strings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		me = this;
		director = new YKDirector(this);
		setContentView(director);
		strings = new Vector<String>();
		GameInterface.initializeApp(me);

		// Scale factors map the 800×480 layout to the screen; for example, a 1280×720 screen gives
		// 1.6 and 1.5.
		Tools.setScaleX((Tools.SCREEN_WIDTH / 800f));
		Tools.setScaleY((Tools.SCREEN_HEIGHT / 480f));
		Scene scene = Scene.node(new Open_scene());
		director.push(scene);

		YKSoundManage.sharedScheduler().load(GD.ogg_Button_Down,
				GD.ogg_daoju_吃到道具, GD.ogg_daoju_炸弹爆炸, GD.ogg_daoju_闪电,
				GD.ogg_daoju_飞机, GD.ogg_role_被爆炸, GD.ogg_role_被闪电,
				GD.ogg_role_被飞机, GD.ogg_weapon_面包打击,
				GD.ogg_碰到地);
		// The SDK's music flag turns music and sound effects on or off together.
		if (GameInterface.isMusicEnabled()) {
			YKMusicManage.sharedScheduler().setOpen(true);
			YKSoundManage.sharedScheduler().setOpen(true);
		} else {
			YKMusicManage.sharedScheduler().setOpen(false);
			YKSoundManage.sharedScheduler().setOpen(false);
		}

		try {
			// On an IOException helpTxt keeps its previous value, which is null on a first launch.
			InputStream is = YKDirector.sharedDirector().getActivity()
					.getAssets().open("help.txt");
			helpTxt = OpenTxt.getStringFormStream(is);
			Log.i("help", helpTxt);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 退出游戏
	public void exitGame() {

		// Confirming finishes the activity and kills the process; cancelling only shows a toast.
		GameInterface.exit(this, new GameInterface.GameExitCallback() {
			public void onConfirmExit() {
				FullscreenActivity.this.finish();
				android.os.Process
						.killProcess(android.os.Process.myPid());
			}

			public void onCancelExit() {
				Toast.makeText(FullscreenActivity.this, "取消退出", Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

	// 支付接口
	public void doBilling(final String c,final PayHandler h) {
		// new Handler() binds to the calling thread's Looper, so doBilling must be called from a
		// thread that has one, and the billing call then runs on that thread.
		new Handler().post(new Runnable() {
			public void run() {
				GameInterface.doBilling(FullscreenActivity.this, 2, 2, c,
						null, new GameInterface.IPayCallback() {



							public void onResult(int resultCode,
									String billingIndex, Object obj) {
								// Code 1 reports success and codes 2 and 3 report failure; any
								// other code never calls h.
								switch (resultCode) {
								case 1:
									h.handler(true);
									break;
								case 2:
									h.handler(false);
									break;
								case 3:
									h.handler(false);
									break;
								}
								
							}

						});
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns false without calling super.onKeyDown, so Activity's own handling of that
		// key is skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);

	}

	protected void onPause() {
		super.onPause();
		if (director != null)
			director.onPause();
		YKSoundManage.sharedScheduler().pause();
		YKMusicManage.sharedScheduler().pause();
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Audio resumes before the director; on losing focus the steps match onPause.
		if (hasFocus) {
			YKSoundManage.sharedScheduler().resume();
			YKMusicManage.sharedScheduler().resume();
			if (director != null)
				director.onResume();
		} else {
			if (director != null)
				director.onPause();
			YKSoundManage.sharedScheduler().pause();
			YKMusicManage.sharedScheduler().pause();
		}
	}
}
