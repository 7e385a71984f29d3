/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.action;

import kxyfyh.yk.node.YKNode;

/** Starts an action over each time it is done: for ever, or a given number of times. */
public class RepeatForever extends Action {
	private final Action action;
	private final int times;
	private int count;

	private RepeatForever(Action action, int times) {
		this.action = action;
		this.times = times;
	}

	public static RepeatForever action(Action action) {
		return new RepeatForever(action, -1);
	}

	/** Runs the action this many times in all. */
	public static RepeatForever action(Action action, int times) {
		return new RepeatForever(action, times);
	}

	@Override
	public void start(YKNode node) {
		super.start(node);
		count = 0;
		action.start(node);
	}

	@Override
	public void step(float dt) {
		action.step(dt);
		if (action.isDone() && (times < 0 || ++count < times))
			action.start(target);
	}

	@Override
	public boolean isDone() {
		return times >= 0 && count >= times;
	}
}
