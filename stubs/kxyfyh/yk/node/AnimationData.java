/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.node;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import kxyfyh.yk.YKDirector;
import kxyfyh.yk.YKImage;
import kxyfyh.yk.type.Image;

/**
 * The frames of an animation, read from assets/ani/ID.txt: one line per action (frame type), the
 * action's number followed by its frames as IMAGE_ID:SECONDS; lines starting with # are comments.
 */
public class AnimationData {
	private final int[][] imageIds;
	private final float[][] times;
	private final Image[][] frames;

	private AnimationData(int[][] imageIds, float[][] times) {
		this.imageIds = imageIds;
		this.times = times;
		frames = new Image[imageIds.length][];
	}

	public static AnimationData loadAnimation(short id) {
		ArrayList<String[]> lines = new ArrayList<String[]>();
		int types = 0;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(YKDirector.sharedDirector()
				.getContext().getAssets().open("ani/" + id + ".txt"), "UTF-8"))) {
			for (String line; (line = in.readLine()) != null;) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				String[] words = line.split("\\s+");
				lines.add(words);
				types = Math.max(types, Integer.parseInt(words[0]) + 1);
			}
		} catch (IOException e) {
			throw new IllegalStateException("animation " + id + " cannot be read", e);
		}
		int[][] imageIds = new int[types][];
		float[][] times = new float[types][];
		for (String[] words : lines) {
			int type = Integer.parseInt(words[0]);
			imageIds[type] = new int[words.length - 1];
			times[type] = new float[words.length - 1];
			for (int i = 1; i < words.length; i++) {
				String[] frame = words[i].split(":");
				imageIds[type][i - 1] = Integer.parseInt(frame[0]);
				times[type][i - 1] = Float.parseFloat(frame[1]);
			}
		}
		return new AnimationData(imageIds, times);
	}

	/** Prepares the frames of every action at this scale. */
	public void creatBuff(float sx, float sy) {
		for (int type = 0; type < imageIds.length; type++)
			creatBuff(sx, sy, type);
	}

	/** Prepares the frames of the listed actions at this scale. */
	public void creatBuff(float sx, float sy, int... types) {
		HashMap<Integer, Image> loaded = new HashMap<Integer, Image>();
		for (int type : types) {
			if (type >= imageIds.length || imageIds[type] == null)
				continue;
			frames[type] = new Image[imageIds[type].length];
			for (int i = 0; i < imageIds[type].length; i++) {
				int id = imageIds[type][i];
				if (!loaded.containsKey(id))
					loaded.put(id, YKImage.load(id, sx, sy));
				frames[type][i] = loaded.get(id);
			}
		}
	}

	public int getFrameCount(int type) {
		return type < times.length && times[type] != null ? times[type].length : 0;
	}

	public float getFrameTime(int type, int frame) {
		return times[type][frame];
	}

	/** The prepared frame, or null where its action was not prepared. */
	public Image getFrame(int type, int frame) {
		if (type >= frames.length || frames[type] == null || frame >= frames[type].length)
			return null;
		return frames[type][frame];
	}
}
