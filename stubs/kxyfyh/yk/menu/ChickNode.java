/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.menu;

import kxyfyh.yk.node.YKNode;

/** A node that can be clicked. */
public class ChickNode extends YKNode {
	public interface OnChickListener {
		void onChick(ChickNode node);
	}

	private OnChickListener listener;

	public void setChickListener(OnChickListener listener) {
		this.listener = listener;
	}

	/** Clicks the node: its listener hears of it. */
	public void activate() {
		if (listener != null)
			listener.onChick(this);
	}
}
