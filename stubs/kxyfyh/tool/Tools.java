/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.tool;

import java.util.Random;

/** Screen size, the scale from the 800x480 design screen, and random numbers. */
public class Tools {
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	public static int SCREEN_WIDTH_H;
	public static int SCREEN_HEIGHT_H;
	public static float scalex = 1f;
	public static float scaley = 1f;
	private static final Random random = new Random();

	public static void setScreenSize(int width, int height) {
		SCREEN_WIDTH = width;
		SCREEN_HEIGHT = height;
		SCREEN_WIDTH_H = width / 2;
		SCREEN_HEIGHT_H = height / 2;
	}

	public static void setScaleX(float scale) {
		scalex = scale;
	}

	public static void setScaleY(float scale) {
		scaley = scale;
	}

	public static float scaleSzieX(float value) {
		return value * scalex;
	}

	public static float scaleSzieY(float value) {
		return value * scaley;
	}

	/** A random int in [0, n). */
	public static int nextInt(int n) {
		return random.nextInt(n);
	}
}
