/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import kxyfyh.tool.Tools;
import kxyfyh.yk.type.Image;

/** Images by id, from assets/image/ID.png, at the screen scale and cached. */
public class YKImage {
	private static final HashMap<Integer, Image> images = new HashMap<Integer, Image>();

	public static Image getSImageForID(int id) {
		Image image = images.get(id);
		if (image == null) {
			image = load(id, Tools.scalex, Tools.scaley);
			images.put(id, image);
		}
		return image;
	}

	/** The rectangle cut out of image id, in the scaled image's pixels. */
	public static Image getSImageForID(int id, Rect rect) {
		return new Image(Bitmap.createBitmap(getSImageForID(id).getImage(), rect.left, rect.top,
				rect.width(), rect.height()));
	}

	/** Empties the cache; images already handed out go on drawing. */
	public static void removeAllImage() {
		images.clear();
	}

	/** Reads image id at this scale, past the cache. */
	public static Image load(int id, float sx, float sy) {
		try (InputStream in = YKDirector.sharedDirector().getContext().getAssets()
				.open("image/" + id + ".png")) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (sx != 1f || sy != 1f)
				bitmap = Bitmap.createScaledBitmap(bitmap,
						Math.max(1, Math.round(bitmap.getWidth() * sx)),
						Math.max(1, Math.round(bitmap.getHeight() * sy)), true);
			return new Image(bitmap);
		} catch (IOException e) {
			throw new IllegalStateException("image " + id + " cannot be read", e);
		}
	}
}
