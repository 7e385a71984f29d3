/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;

/** Music from assets/music/N.ogg, played by MediaPlayer and kept by id. */
public class YKMusicManage {
	private static YKMusicManage shared;
	private final HashMap<Short, Music> musics = new HashMap<Short, Music>();
	private boolean open = true;

	public static YKMusicManage sharedScheduler() {
		if (shared == null)
			shared = new YKMusicManage();
		return shared;
	}

	/** Makes the music of file n, kept under id in place of any music kept there before. */
	public Music creat(short id, Context context, int n) {
		remove(id);
		Music music = new Music(context, n);
		musics.put(id, music);
		return music;
	}

	/** Stops and releases the music kept under id. */
	public void remove(short id) {
		Music music = musics.remove(id);
		if (music != null)
			music.player.release();
	}

	/** Closed music stays silent. */
	public void setOpen(boolean open) {
		this.open = open;
		if (!open)
			pause();
	}

	public void pause() {
		for (Music music : musics.values()) {
			if (music.player.isPlaying())
				music.player.pause();
		}
	}

	public void resume() {
		for (Music music : musics.values()) {
			if (open && music.started && !music.player.isPlaying())
				music.player.start();
		}
	}

	public static class Music {
		public interface OnPreparedMusicListener {
			void onPrepared(Music music);
		}

		private final MediaPlayer player = new MediaPlayer();
		private OnPreparedMusicListener listener;
		private boolean started;

		Music(Context context, int n) {
			try (AssetFileDescriptor fd = context.getAssets().openFd("music/" + n + ".ogg")) {
				player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			} catch (IOException e) {
				throw new IllegalStateException("music " + n + " cannot be read", e);
			}
		}

		public void setOnPreparedMusicListener(OnPreparedMusicListener listener) {
			this.listener = listener;
		}

		/** Prepares the music; the listener hears once it is ready. */
		public void prepare() {
			try {
				player.prepare();
			} catch (IOException e) {
				throw new IllegalStateException("music cannot be prepared", e);
			}
			if (listener != null)
				listener.onPrepared(this);
		}

		public void setLoop(boolean loop) {
			player.setLooping(loop);
		}

		public void start() {
			started = true;
			if (sharedScheduler().open)
				player.start();
		}
	}
}
