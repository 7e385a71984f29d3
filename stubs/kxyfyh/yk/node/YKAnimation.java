/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.node;

import android.graphics.Canvas;

import kxyfyh.yk.action.Action;
import kxyfyh.yk.type.Image;

/** A node that shows one frame of one action of an animation. */
public class YKAnimation extends YKNode {
	private final AnimationData data;
	private int type;
	private int frame;

	public YKAnimation(AnimationData data) {
		this.data = data;
		setFrameType(0, 0);
	}

	/** Shows this frame of this action. */
	public void setFrameType(int type, int frame) {
		this.type = type;
		this.frame = frame;
		Image image = data.getFrame(type, frame);
		if (image != null)
			setContentSize(image.getWidth(), image.getHeight());
	}

	@Override
	protected void draw(Canvas canvas) {
		Image image = data.getFrame(type, frame);
		if (image != null)
			drawImage(canvas, image);
	}

	/** Plays the frames of one action on a YKAnimation. */
	public static class AniAction extends Action {
		private final int type;
		private final int times;
		private int frame;
		private int played;
		private float elapsed;
		private boolean done;

		private AniAction(int type, int times) {
			this.type = type;
			this.times = times;
		}

		/** times: -1 loops for ever, 0 plays the frames once, n &gt; 0 plays them n times. */
		public static AniAction action(int type, int times) {
			return new AniAction(type, times);
		}

		@Override
		public void start(YKNode node) {
			super.start(node);
			frame = 0;
			played = 0;
			elapsed = 0;
			done = false;
			((YKAnimation) node).setFrameType(type, 0);
		}

		@Override
		public void step(float dt) {
			YKAnimation animation = (YKAnimation) target;
			int count = animation.data.getFrameCount(type);
			elapsed += dt;
			while (!done && elapsed >= animation.data.getFrameTime(type, frame)) {
				elapsed -= animation.data.getFrameTime(type, frame);
				if (++frame == count) {
					played++;
					if (times < 0 || played < Math.max(times, 1))
						frame = 0;
					else {
						done = true;
						frame = count - 1;
					}
				}
			}
			animation.setFrameType(type, frame);
		}

		@Override
		public boolean isDone() {
			return done;
		}
	}
}
