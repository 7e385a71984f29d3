/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Stack;

import kxyfyh.tool.Tools;
import kxyfyh.yk.layer.YKLayer;
import kxyfyh.yk.node.Scene;
import kxyfyh.yk.node.YKNode;

/**
 * The view that shows the running scene: a stack of scenes, and a frame loop on the main looper
 * that steps the running scene's actions and redraws it.
 */
public class YKDirector extends View {
	private static final long FRAME_MILLIS = 33;
	private static YKDirector shared;

	private final Activity activity;
	private final Stack<Scene> scenes = new Stack<Scene>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean looping;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			Scene scene = getRunningScene();
			if (scene != null)
				scene.stepTree(dt);
			invalidate();
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public YKDirector(Activity activity) {
		super(activity);
		shared = this;
		this.activity = activity;
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		Tools.setScreenSize(metrics.widthPixels, metrics.heightPixels);
		setFocusable(true);
		setFocusableInTouchMode(true);
		onResume();
	}

	public static YKDirector sharedDirector() {
		return shared;
	}

	public Activity getActivity() {
		return activity;
	}

	public Scene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.peek();
	}

	/** Runs the scene over the running one, which is kept below it. */
	public void push(Scene scene) {
		if (!scenes.isEmpty())
			scenes.peek().onExit();
		scenes.push(scene);
		scene.onEnter();
	}

	/** Runs the scene in place of the running one. */
	public void replaceScene(Scene scene) {
		if (!scenes.isEmpty())
			scenes.pop().onExit();
		scenes.push(scene);
		scene.onEnter();
	}

	/** Stops the frames. */
	public void onPause() {
		looping = false;
		handler.removeCallbacks(frame);
	}

	/** Starts the frames again. */
	public void onResume() {
		if (!looping) {
			looping = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestFocus();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Scene scene = getRunningScene();
		if (scene != null)
			scene.visit(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		for (YKLayer layer : touchLayers())
			layer.touch(event.getActionMasked(), event.getX(), event.getY());
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			for (YKLayer layer : touchLayers()) {
				if (layer.onTouchBack())
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/** The layers of the running scene that registered with touch. */
	private ArrayList<YKLayer> touchLayers() {
		ArrayList<YKLayer> layers = new ArrayList<YKLayer>();
		Scene scene = getRunningScene();
		if (scene != null)
			addTouchLayers(scene, layers);
		return layers;
	}

	private static void addTouchLayers(YKNode node, ArrayList<YKLayer> layers) {
		if (node instanceof YKLayer && ((YKLayer) node).isTouchEnabled())
			layers.add((YKLayer) node);
		for (YKNode child : node.getChilds())
			addTouchLayers(child, layers);
	}
}
