/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.menu;

import android.graphics.Canvas;

import kxyfyh.yk.type.Image;

/** A button of a YKMenu: its normal image, and its selected image while it is pressed. */
public class YKMenuItem extends ChickNode {
	private final Image normal;
	private final Image selected;
	private boolean pressed;

	public YKMenuItem(Image normal, Image selected) {
		this.normal = normal;
		this.selected = selected;
		setContentSize(normal.getWidth(), normal.getHeight());
	}

	/** No item is ever disabled, so the disabled image is not shown. */
	public YKMenuItem(Image normal, Image selected, Image disabled) {
		this(normal, selected);
	}

	void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	@Override
	protected void draw(Canvas canvas) {
		drawImage(canvas, pressed ? selected : normal);
	}
}
