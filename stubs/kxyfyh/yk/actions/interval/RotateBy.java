/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.actions.interval;

import kxyfyh.yk.node.YKNode;

/** Turns its node by the degrees evenly; it adds to other turns of the node. */
public class RotateBy extends IntervalAction {
	private final float degrees;
	private float turned;

	private RotateBy(float duration, float degrees) {
		super(duration);
		this.degrees = degrees;
	}

	public static RotateBy action(float duration, float degrees) {
		return new RotateBy(duration, degrees);
	}

	@Override
	public void start(YKNode node) {
		super.start(node);
		turned = 0;
	}

	@Override
	protected void update(float t) {
		target.setRotation(target.getRotation() + degrees * t - turned);
		turned = degrees * t;
	}
}
