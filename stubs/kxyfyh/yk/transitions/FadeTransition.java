/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.transitions;

import android.graphics.Canvas;
import android.graphics.Color;

import kxyfyh.yk.YKDirector;
import kxyfyh.yk.action.Action;
import kxyfyh.yk.node.Scene;

/** A scene that fades from a colour into another scene, which then runs in its place. */
public class FadeTransition extends Scene {
	private final Scene scene;
	private final int color;
	private final float duration;
	private float elapsed;

	private FadeTransition(float duration, Scene scene, int color) {
		this.duration = duration;
		this.scene = scene;
		this.color = color;
		runAction(new Action() {
			@Override
			public void step(float dt) {
				elapsed += dt;
			}

			@Override
			public boolean isDone() {
				if (elapsed < FadeTransition.this.duration)
					return false;
				YKDirector.sharedDirector().replaceScene(FadeTransition.this.scene);
				return true;
			}
		});
	}

	public static FadeTransition transition(float seconds, Scene scene, int color) {
		return new FadeTransition(seconds, scene, color);
	}

	@Override
	public void visit(Canvas canvas) {
		scene.visit(canvas);
		int alpha = (int) (255 * Math.max(0f, 1f - elapsed / duration));
		canvas.drawColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
	}
}
