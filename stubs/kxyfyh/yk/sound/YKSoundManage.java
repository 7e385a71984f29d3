/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.sound;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;

import kxyfyh.yk.YKDirector;

/** Short sounds from assets/sound/ID.ogg, played by SoundPool. */
public class YKSoundManage {
	private static YKSoundManage shared;
	private final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
	private final HashMap<Short, Integer> sounds = new HashMap<Short, Integer>();
	private boolean open = true;

	public static YKSoundManage sharedScheduler() {
		if (shared == null)
			shared = new YKSoundManage();
		return shared;
	}

	public void load(short... ids) {
		for (short id : ids) {
			try (AssetFileDescriptor fd = YKDirector.sharedDirector().getContext().getAssets()
					.openFd("sound/" + id + ".ogg")) {
				sounds.put(id, pool.load(fd, 1));
			} catch (IOException e) {
				throw new IllegalStateException("sound " + id + " cannot be read", e);
			}
		}
	}

	/** Plays a loaded sound while sound is open. */
	public void play(short id) {
		Integer sound = sounds.get(id);
		if (open && sound != null)
			pool.play(sound, 1f, 1f, 0, 0, 1f);
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public void pause() {
		pool.autoPause();
	}

	public void resume() {
		pool.autoResume();
	}
}
