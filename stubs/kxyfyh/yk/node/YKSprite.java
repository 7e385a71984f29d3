/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.node;

import android.graphics.Canvas;

import kxyfyh.yk.YKImage;
import kxyfyh.yk.type.Image;

/** A node that shows one image. */
public class YKSprite extends YKNode {
	private final Image image;

	public YKSprite(Image image) {
		this.image = image;
		setContentSize(image.getWidth(), image.getHeight());
	}

	/** A sprite of image id, from the image cache. */
	public static YKSprite getSSprite(int id) {
		return new YKSprite(YKImage.getSImageForID(id));
	}

	public Image getImage() {
		return image;
	}

	@Override
	protected void draw(Canvas canvas) {
		drawImage(canvas, image);
	}
}
