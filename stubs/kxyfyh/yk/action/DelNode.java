/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.action;

/** Removes its node from the parent; cleanup also stops the node's actions. */
public class DelNode extends Action {
	private final boolean cleanup;
	private boolean done;

	private DelNode(boolean cleanup) {
		this.cleanup = cleanup;
	}

	public static DelNode action(boolean cleanup) {
		return new DelNode(cleanup);
	}

	@Override
	public void step(float dt) {
		done = true;
		if (target.getParent() != null)
			target.getParent().removeChild(target, cleanup);
	}

	@Override
	public boolean isDone() {
		return done;
	}
}
