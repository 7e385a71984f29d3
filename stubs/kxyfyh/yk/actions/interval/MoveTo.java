/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.actions.interval;

import kxyfyh.yk.node.YKNode;

/** Moves its node to (x, y) evenly. */
public class MoveTo extends IntervalAction {
	private final float x, y;
	private float startX, startY;

	private MoveTo(float duration, float x, float y) {
		super(duration);
		this.x = x;
		this.y = y;
	}

	public static MoveTo action(float duration, float x, float y) {
		return new MoveTo(duration, x, y);
	}

	@Override
	public void start(YKNode node) {
		super.start(node);
		startX = node.getPositionX();
		startY = node.getPositionY();
	}

	@Override
	protected void update(float t) {
		target.setPosition(startX + (x - startX) * t, startY + (y - startY) * t);
	}
}
