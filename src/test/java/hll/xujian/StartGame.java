package hll.xujian;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import hll.xujian.niqifuren.FullscreenActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import kxyfyh.yk.YKDirector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: the game as a phone runs it, with Robolectric as the phone. FullscreenActivity is
 * built from the manifest (its Application first), the director's frames run for three seconds,
 * what the director shows is written to target/screen.png, and the running layer is named.
 * Run it with: mvn test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

	@Test
	public void start() throws Exception {
		// The phone's sound device: every sound file plays for a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// This class does not extend Player, so the billing answer, the save singleton and the
		// players list are not reset here.
		Robolectric.buildActivity(FullscreenActivity.class).setup();
		// Three seconds of frames, about 90 at 33 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		YKDirector director = YKDirector.sharedDirector();
		Bitmap screen = Bitmap.createBitmap(director.getWidth(), director.getHeight(),
				Bitmap.Config.ARGB_8888);
		// Pixels are drawn into the bitmap only because the class runs in native graphics mode.
		director.draw(new Canvas(screen));
		// target/ must already exist, or the stream cannot be opened.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Running layer: "
				+ director.getRunningScene().getChilds().get(0).getClass().getName());
	}
}
