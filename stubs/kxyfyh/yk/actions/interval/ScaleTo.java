/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.actions.interval;

import kxyfyh.yk.node.YKNode;

/** Scales its node to the scale evenly. */
public class ScaleTo extends IntervalAction {
	private final float scale;
	private float startScale;

	private ScaleTo(float duration, float scale) {
		super(duration);
		this.scale = scale;
	}

	public static ScaleTo action(float duration, float scale) {
		return new ScaleTo(duration, scale);
	}

	@Override
	public void start(YKNode node) {
		super.start(node);
		startScale = node.getScale();
	}

	@Override
	protected void update(float t) {
		target.setScale(startScale + (scale - startScale) * t);
	}
}
