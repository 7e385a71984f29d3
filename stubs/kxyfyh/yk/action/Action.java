/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.action;

import kxyfyh.yk.node.YKNode;

/**
 * Something a node does over frames. Each frame, while its node is in the running scene, step is
 * called with the seconds elapsed, then isDone; an action that is done is dropped.
 */
public abstract class Action {
	/** The node the action runs on. */
	protected YKNode target;

	/** Called as the action is run on a node, and again each time it is started over. */
	public void start(YKNode node) {
		target = node;
	}

	public void step(float dt) {
	}

	public abstract boolean isDone();
}
