/*
 * Stand-in for the billing SDK's GameInterface, which cannot be had: a billing service is not
 * rebuilt. It lets the game's calls run: set-up does nothing, the sound setting is on, exit asks
 * in a dialog, and every payment answers unpaid.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class GameInterface {
	/** The result code of a payment that failed. */
	private static final int RESULT_FAILED = 2;

	private static int answer = RESULT_FAILED;

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
	}

	/** The sound setting: on. */
	public static boolean isMusicEnabled() {
		return true;
	}

	/** Asks whether to exit; the buttons answer the callback. */
	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("确定退出游戏？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}

	/** Answers unpaid (code 2), with the billing index, unless a test has set another answer. */
	public static void doBilling(Activity activity, int mode, int kind, String billingIndex,
			String extra, IPayCallback callback) {
		callback.onResult(answer, billingIndex, null);
	}

	/** For tests only: the result code doBilling answers (1 is paid). No game code calls it. */
	public static void setResultForTest(int resultCode) {
		answer = resultCode;
	}
}
