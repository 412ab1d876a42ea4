/*
 * Robolectric tests of the launcher, title, world menu, game-screen keys, sound effects and music.
 * unload clears the LoadResource lists and the screen size, so the next activity has to load and
 * measure again. inPlay runs world 1 for 152 frames, and key sends a down/up pair. The checks read
 * the files written, the activities started, screen pixels, and the shadow sound pool and media
 * players.
 */
package Mario.ZXC.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Mario.ZXC.GameTest;
import Mario.ZXC.R;
import Mario.ZXC.mario.GameMediaPlayers;
import Mario.ZXC.mario.MarioActivity;
import Mario.ZXC.mario.MarioView;
import Mario.ZXC.menu.MenuActivity;
import Mario.ZXC.title.TitleActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start, the title, the menu, the game screen and the sounds. */
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ScreensTest extends GameTest {

	/** A new process: every list empty, the screen not measured. */
	private void unload() {
		// The static lists outlive a test in the same JVM, so they are cleared to match a new
		// process.
		for (ArrayList<Bitmap> l : Arrays.asList(LoadResource.mario, LoadResource.yaoxi, LoadResource.tile,
				LoadResource.enemy, LoadResource.bg, LoadResource.map, LoadResource.coin, LoadResource.button,
				LoadResource.food, LoadResource.weapon, LoadResource.blast, LoadResource.ui))
			l.clear();
		// With the size set to 0, the 1280x720 checks below can only pass if the activity measured
		// the display itself.
		LoadActivity.ScreenWidth = LoadActivity.ScreenHeight = 0;
	}

	private String read(String file) throws Exception {
		FileInputStream in = context.openFileInput(file);
		// The buffer is sized by available(), which for these small private files covers the whole
		// content.
		byte[] b = new byte[in.available()];
		in.read(b);
		in.close();
		return new String(b);
	}

	private void key(Activity a, int code) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	/** World 1 on the game screen, past the panel (150 frames) into play. */
	private MarioView inPlay() {
		MarioView mv = play(1);
		frames(mv, 152);
		return mv;
	}

	@Test
	public void launcherLoadsWritesFilesAndOpensTitle() throws Exception {
		unload();
		Activity load = launch();
		assertEquals(1280, LoadActivity.ScreenWidth);
		assertEquals(720, LoadActivity.ScreenHeight);
		// The counts and sizes show that every resource group loaded at dpi 1.
		assertEquals(100, LoadResource.tile.size());
		assertEquals(96, LoadResource.enemy.get(39).getWidth());
		assertEquals(1280, LoadResource.map.get(8).getWidth());
		assertEquals(2, LoadResource.ui.size());
		assertTrue(LoadResource.gs[38] != null && LoadResource.musicID[38] > 0);
		// 730 is (1 + 1) * 365, world 1 in the same encoding MenuActivity writes.
		assertEquals("730", read("level.dat"));
		assertEquals("0", read("yaoxi_coin.dat"));
		// The launcher writes exactly these two files and no others.
		assertEquals(new HashSet<String>(Arrays.asList("level.dat", "yaoxi_coin.dat")),
				new HashSet<String>(Arrays.asList(context.fileList())));
		assertEquals(TitleActivity.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
		assertTrue(load.isFinishing());
	}

	@Test
	public void titleLoadsByItselfAndTouchOpensMenu() {
		unload();
		Activity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
		assertEquals(720, LoadActivity.ScreenHeight);
		// The title loads the resources itself; button holds 5 bitmaps once it does.
		assertEquals(5, LoadResource.button.size());
		title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
		assertEquals(MenuActivity.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void menuOffersReachedWorldsAndStartsTheChosenOne() throws Exception {
		// 3285 gives (3285 - 365) / 365 + 1 = 9 worlds, clamped to 8 buttons.
		write("zxc.dat", "3285");
		LinearLayout all = Robolectric.buildActivity(MenuActivity.class).setup().get().findViewById(R.id.layout);
		assertEquals(8, all.getChildCount());
		// moving to world 3 saved 3*365
		write("zxc.dat", "1095");
		Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		LinearLayout worlds = menu.findViewById(R.id.layout);
		// 1095 gives (1095 - 365) / 365 + 1 = 3 buttons.
		assertEquals(3, worlds.getChildCount());
		worlds.getChildAt(2).performClick();
		// The third button is world 3, written as (3 + 1) * 365 = 1460.
		assertEquals("1460", read("level.dat"));
		assertEquals(MarioActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void gameScreenPassesMenuAndBackToMarioView() {
		MarioView mv = inPlay();
		Activity game = (Activity) mv.getContext();
		// menu pauses: the pause screen is map 2
		key(game, KeyEvent.KEYCODE_MENU);
		frames(mv, 1);
		// The pause screen is detected by matching one corner pixel of map 2.
		assertEquals(LoadResource.map.get(2).getPixel(5, 5), screen.getPixel(5, 5));
		// the pause menu's first row goes back to play
		mv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 230, 0));
		// back in play pauses and asks before leaving
		write("open.dat", "1");
		// With open.dat set, Back shows an alert and pauses the game, and the activity stays open.
		key(game, KeyEvent.KEYCODE_BACK);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		frames(mv, 1);
		assertEquals(LoadResource.map.get(2).getPixel(5, 5), screen.getPixel(5, 5));
		assertFalse(game.isFinishing());
	}

	@Test
	public void soundsAndMusic() throws Exception {
		MarioView mv = inPlay();
		// volume up in play: MarioView raises it, saves it and sets it on a new GameSoundPool, for every effect
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Starting at volume 5, one press of volume up should raise it to 6 and save 6 in
		// music.dat and 1 in sound.dat.
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		key((Activity) mv.getContext(), KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals("1", read("sound.dat"));
		assertEquals("6", read("music.dat"));
		shadowOf(GameSoundPool.pool).clearPlayed();
		MarioView.PlayMusic(19);
		// Effects play at the saved level over the stream maximum, 6 / max.
		assertEquals(6f / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
				shadowOf(GameSoundPool.pool).getResourcePlaybacks(R.raw.m19).get(0).leftVolume, 0.001f);
		MediaPlayer[] created = new MediaPlayer[1];
		// The listener keeps the player that LoadMusic creates, so its looping flag and state can
		// be checked.
		ShadowMediaPlayer.setCreateListener((p, s) -> created[0] = p);
		GameMediaPlayers gm = new GameMediaPlayers();
		gm.LoadMusic(context, R.raw.bgm02);
		// A pause before the first start must leave the next start able to play.
		gm.PuaseMusic(true);
		gm.StartMusic(true);
		assertTrue(gm.isPlaying() && created[0].isLooping());
		gm.PuaseMusic(true);
		assertFalse(gm.isPlaying());
		gm.StartMusic(true);
		assertTrue(gm.isPlaying());
		// stop (surface destroyed), then play again
		gm.PuaseMusic(false);
		gm.StartMusic(true);
		assertTrue(gm.isPlaying());
		assertFalse(shadowOf(created[0]).getState() == ShadowMediaPlayer.State.ERROR);
		// a track that did not load (create gave null) is silent
		GameMediaPlayers none = new GameMediaPlayers();
		// A GameMediaPlayers that never loaded a track takes start and both pauses and stays
		// silent.
		none.StartMusic(true);
		none.PuaseMusic(true);
		none.PuaseMusic(false);
		assertFalse(none.isPlaying());
	}
}
