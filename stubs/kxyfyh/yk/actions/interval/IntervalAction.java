/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.actions.interval;

import kxyfyh.yk.action.Action;
import kxyfyh.yk.node.YKNode;

/** An action that lasts a given time and is updated with the share of it that has passed. */
public abstract class IntervalAction extends Action {
	protected final float duration;
	private float elapsed;

	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	@Override
	public void start(YKNode node) {
		super.start(node);
		elapsed = 0;
	}

	@Override
	public void step(float dt) {
		elapsed += dt;
		update(duration <= 0 ? 1f : Math.min(1f, elapsed / duration));
	}

	@Override
	public boolean isDone() {
		return elapsed >= duration;
	}

	/** t runs from 0 to 1 over the duration. */
	protected abstract void update(float t);
}
