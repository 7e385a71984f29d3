/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.actions.interval;

import kxyfyh.yk.node.YKNode;

/** Moves its node by (dx, dy) evenly; it adds to other moves running on the node. */
public class MoveBy extends IntervalAction {
	final float dx, dy;
	private float doneX, doneY;

	protected MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static MoveBy action_2(float duration, float dx, float dy) {
		return new MoveBy(duration, dx, dy);
	}

	@Override
	public void start(YKNode node) {
		super.start(node);
		doneX = 0;
		doneY = 0;
	}

	@Override
	protected void update(float t) {
		moveTo(dx * t, dy * t);
	}

	/** Moves the node so that (x, y) is what this action has moved it by in all. */
	void moveTo(float x, float y) {
		target.setPosition(target.getPositionX() + x - doneX, target.getPositionY() + y - doneY);
		doneX = x;
		doneY = y;
	}
}
