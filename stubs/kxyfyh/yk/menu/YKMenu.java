/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.menu;

import android.view.MotionEvent;

import java.util.ArrayList;

import kxyfyh.yk.node.YKNode;

/**
 * Holds menu items. A touch that goes down and up on an item activates the topmost item there,
 * once.
 */
public class YKMenu extends YKNode {
	private YKMenuItem pressed;

	/** A touch at screen point (x, y). */
	public void touch(int action, float x, float y) {
		for (YKNode n = this; n != null; n = n.getParent()) {
			x -= n.getPositionX();
			y -= n.getPositionY();
		}
		if (action == MotionEvent.ACTION_DOWN) {
			pressed = itemAt(x, y);
			if (pressed != null)
				pressed.setPressed(true);
		} else if (pressed != null && (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL)) {
			YKMenuItem item = pressed;
			pressed = null;
			item.setPressed(false);
			if (action == MotionEvent.ACTION_UP && itemAt(x, y) == item)
				item.activate();
		}
	}

	private YKMenuItem itemAt(float x, float y) {
		ArrayList<YKNode> items = sortedChildren();
		for (int i = items.size() - 1; i >= 0; i--) {
			YKNode item = items.get(i);
			if (item instanceof YKMenuItem
					&& Math.abs(x - item.getPositionX()) <= item.getWidth() * Math.abs(item.getScaleX()) / 2
					&& Math.abs(y - item.getPositionY()) <= item.getHeight() * Math.abs(item.getScaleY()) / 2)
				return (YKMenuItem) item;
		}
		return null;
	}
}
