/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.layer;

import kxyfyh.tool.Tools;
import kxyfyh.yk.menu.YKMenu;
import kxyfyh.yk.node.YKNode;

/** A node the size of the screen that may take touches and the back key. */
public class YKLayer extends YKNode {
	private boolean touchEnabled;

	public YKLayer() {
		setContentSize(Tools.SCREEN_WIDTH, Tools.SCREEN_HEIGHT);
	}

	/** From now on the director hands this layer the touches and the back key. */
	public void registerWithTouch() {
		touchEnabled = true;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	/** The back key; true when the layer has used it. */
	public boolean onTouchBack() {
		return false;
	}

	/** A touch at screen point (x, y), handed to the layer's menus. */
	public void touch(int action, float x, float y) {
		for (YKNode child : new java.util.ArrayList<YKNode>(getChilds())) {
			if (child instanceof YKMenu)
				((YKMenu) child).touch(action, x, y);
		}
	}
}
