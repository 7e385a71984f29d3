/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.actions.interval;

import kxyfyh.yk.action.Action;
import kxyfyh.yk.node.YKNode;

/**
 * Runs actions one after another; the next starts in the frame the one before it is done, so an
 * instant action completes in the frame it is reached.
 */
public class Sequence extends Action {
	private final Action[] actions;
	private int index;

	private Sequence(Action[] actions) {
		this.actions = actions;
	}

	public static Sequence actions(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	public void start(YKNode node) {
		super.start(node);
		index = 0;
		actions[0].start(node);
	}

	@Override
	public void step(float dt) {
		while (index < actions.length) {
			actions[index].step(dt);
			if (!actions[index].isDone())
				return;
			if (++index < actions.length)
				actions[index].start(target);
			dt = 0;
		}
	}

	@Override
	public boolean isDone() {
		return index >= actions.length;
	}
}
