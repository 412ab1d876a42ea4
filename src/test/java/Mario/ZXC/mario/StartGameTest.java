/*
 * Runs the full start-up path: launcher, title tap, menu choice of the first world, then world 1
 * under held right-button input. Each screen is saved as a PNG. next, launch, display and frames
 * come from GameTest and hand over the activity that each step started.
 */
package Mario.ZXC.mario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Mario.ZXC.GameTest;
import Mario.ZXC.R;
import Mario.ZXC.menu.MenuActivity;
import Mario.ZXC.title.TitleActivity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/**
 * The start command (README): the launcher, the title, the menu and world 1 in play, each screen
 * written as a PNG to target/screens/.
 */
public class StartGameTest extends GameTest {

	@Test
	public void startsAndPlaysWorldOne() throws Exception {
		Activity title = next(launch());
		assertEquals(TitleActivity.class, title.getClass());
		save(title.getWindow().getDecorView(), "title");

		title.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 640, 360));
		title.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 640, 360));
		Activity menu = next(title);
		assertEquals(MenuActivity.class, menu.getClass());
		save(menu.getWindow().getDecorView(), "menu");

		// Child 0 of the worlds layout is the first world's entry.
		ViewGroup worlds = menu.findViewById(R.id.layout);
		worlds.getChildAt(0).performClick();
		Activity game = next(menu);
		assertEquals(MarioActivity.class, game.getClass());

		MarioView mv = game.findViewById(R.id.mario_view);
		display(mv);
		frames(mv, 160); // the panel screen, then play
		// Only ACTION_DOWN is sent, so the right button stays held for the whole loop below.
		mv.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 180, 680)); // right button
		for (int i = 0; i < 120; i++) {
			// Jumps at frames 0, 30, 60 and 90 help Mario over obstacles while he runs.
			if (i % 30 == 0)
				mv.getMario().Jump();
			frames(mv, 1);
		}
		assertEquals(0, MarioView.gameState); // in play
		// Tile.count rises as the world scrolls left, so a positive count means Mario moved
		// forward.
		assertTrue(mv.getMario().hp > 0 && Tile.count > 0); // alive, and the world has scrolled
		saveScreen("world1");
	}

	private MotionEvent touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, x, y, 0);
	}

	private void save(View root, String name) throws Exception {
		// Matches the 1280x720 screen the touch coordinates assume.
		Bitmap b = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		write(b, name);
	}

	private void saveScreen(String name) throws Exception {
		// Writes the bitmap that MarioView frames draw into, not a decor-view capture.
		write(screen, name);
	}

	private void write(Bitmap b, String name) throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			// PNG is lossless, so the quality argument has no effect.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
