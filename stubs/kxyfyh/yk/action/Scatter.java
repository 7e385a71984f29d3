/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.action;

import kxyfyh.yk.node.YKNode;

/**
 * The wrapper put around each jump of the joker. The jump keeps its own pace, which the parallax
 * layers read; the factor is taken and changes nothing here.
 */
public class Scatter extends Action {
	private final Action action;

	private Scatter(Action action) {
		this.action = action;
	}

	public static Scatter action(Action action, float factor) {
		return new Scatter(action);
	}

	@Override
	public void start(YKNode node) {
		super.start(node);
		action.start(node);
	}

	@Override
	public void step(float dt) {
		action.step(dt);
	}

	@Override
	public boolean isDone() {
		return action.isDone();
	}
}
