/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.actions.instant;

import kxyfyh.yk.action.Action;
import kxyfyh.yk.node.YKNode;

/** Calls a function once, with the node, and is done in the same frame. */
public class CallFunR extends Action {
	public interface Run {
		void start(YKNode node);
	}

	private final Run run;
	private boolean done;

	private CallFunR(Run run) {
		this.run = run;
	}

	public static CallFunR action(Run run) {
		return new CallFunR(run);
	}

	@Override
	public void start(YKNode node) {
		super.start(node);
		done = false;
	}

	@Override
	public void step(float dt) {
		if (!done) {
			done = true;
			run.start(target);
		}
	}

	@Override
	public boolean isDone() {
		return done;
	}
}
