/*
 * Tests of the pause-menu dialogs in world 1: the exit dialog and its app slots, the restart
 * dialog, the confirm alerts used when open.dat holds 1, and the download service behind the app
 * icon. Each test starts world 1 with play(1), picks a pause-menu row with menu(row), and checks
 * what the game exited with or started through Robolectric shadows.
 */
package Mario.ZXC.load;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import Mario.ZXC.GameTest;
import Mario.ZXC.R;
import Mario.ZXC.mario.Bullet;
import Mario.ZXC.mario.MarioView;
import Mario.ZXC.title.TitleActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class DialogsTest extends GameTest {

	MarioView mv;
	Activity game;

	@Before
	public void start() {
		mv = play(1);
		game = (Activity) mv.getContext();
	}

	/** Pauses the game and touches menu row 1..3 (continue, restart, exit). */
	void menu(int row) throws Exception {
		java.lang.reflect.Field state = MarioView.class.getDeclaredField("gameState");
		state.setAccessible(true);
		// Setting the state directly puts the pause menu under the touch without running any
		// frames.
		state.setInt(null, mv.GAME_PAUSE);
		// Rows sit at ScreenHeight/3 times 1, 1.5 or 2. At a height of 720 that gives 240, 360 and
		// 480.
		float y = LoadActivity.ScreenHeight / 3 * (1 + (row - 1) * 0.5f);
		mv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, LoadActivity.ScreenWidth / 2, y, 0));
		// Idling the main looper runs posted work, so the dialog is showing before the test reads
		// it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks and expects the game's System.exit(0). */
	void exits(Runnable click) {
		try {
			click.run();
			shadowOf(Looper.getMainLooper()).idle();
			// This line is reached only when no ExitException came. GameTest's security manager
			// throws that exception in place of System.exit, so catching it means the exit
			// happened.
			fail("no exit");
		} catch (ExitException e) {
		}
	}

	String started() {
		return shadowOf(game).getNextStartedActivity().getComponent().getClassName();
	}

	/** Slots 1..4 have a name and an icon; 5..8 have neither. */
	void slots() throws Exception {
		// Slots 1 to 4 get a "NameN-12MB" text file in app storage and a 20x20 PNG icon under
		// external storage. The assertions expect the dialog to show only the part before the
		// dash.
		File dir = new File(Environment.getExternalStorageDirectory(), "ZXC_Mario");
		dir.mkdirs();
		for (int i = 1; i <= 4; i++) {
			write("txt" + i, "Name" + i + "-12MB");
			try (FileOutputStream out = new FileOutputStream(new File(dir, "app" + i))) {
				Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	@Test
	public void exitShowsDialogStart() throws Exception {
		slots();
		boolean named = false, blank = false;
		Dialog d = null;
		// The menu picks the slot at random: show until both kinds came up
		for (int i = 0; i < 60 && !(named && blank); i++) {
			menu(3);
			d = ShadowDialog.getLatestDialog();
			assertTrue(d.isShowing());
			// The slot number is whatever follows the first three characters of file_name.
			int n = Integer.parseInt(DialogStart.getInstance().file_name.substring(3));
			String name = ((TextView) d.findViewById(R.id.game_name)).getText().toString();
			boolean icon = ((ImageView) d.findViewById(R.id.app_icon)).getDrawable() != null;
			assertEquals(n <= 4 ? "Name" + n : "", name);
			assertEquals(n <= 4, icon);
			named |= n <= 4;
			blank |= n > 4;
			if (!(named && blank)) {
				d.findViewById(R.id.start_jixu).performClick();
				assertFalse(d.isShowing());
			}
		}
		assertTrue(named && blank);
		final Dialog last = d;
		// The last dialog is left open, so its exit button must exit the process and start the
		// title screen.
		exits(() -> last.findViewById(R.id.start_tuichu).performClick());
		assertFalse(last.isShowing());
		assertEquals(TitleActivity.class.getName(), started());
	}

	@Test
	public void restartShowsDialogStartRE() throws Exception {
		menu(2);
		final Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		TextView confirm = d.findViewById(R.id.start_tuichu);
		assertEquals("重新开始", confirm.getText().toString());
		List<Bullet> bullets = mv.getMario().getBullet();
		// A bullet is added so the test can see that the restart confirmation empties Mario's
		// bullet list.
		bullets.add(new Bullet(0, 0, Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888), 1));
		exits(() -> confirm.performClick());
		assertTrue(bullets.isEmpty()); // RemoveAllSprite
		assertEquals(LoadActivity.class.getName(), started());
		assertTrue(game.isFinishing());
	}

	@Test
	public void openDatShowsConfirmDialogs() throws Exception {
		// With open.dat holding 1, restart and exit ask through AlertDialogs instead of the custom
		// dialogs.
		write("open.dat", "1");
		menu(2);
		AlertDialog re = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要重新开始ZXC Mario吗?", shadowOf(re).getMessage().toString());
		exits(() -> re.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		assertEquals(LoadActivity.class.getName(), started());
		menu(3);
		AlertDialog ex = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出ZXC Mario吗?", shadowOf(ex).getMessage().toString());
		exits(() -> ex.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		assertEquals(TitleActivity.class.getName(), started());
	}

	@Test
	public void downloadClickInstallsTheApp() throws Exception {
		byte[] apk = "apk bytes".getBytes();
		// A local server on a free port answers /gone.apk with 404 and every other path with the
		// fixed bytes.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			boolean ok = !ex.getRequestURI().getPath().equals("/gone.apk");
			ex.sendResponseHeaders(ok ? 200 : 404, ok ? apk.length : -1);
			if (ok)
				ex.getResponseBody().write(apk);
			ex.close();
		});
		server.start();
		// The service's static server address points at the local server for this test only.
		UpdateService_Start.server = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		try {
			menu(3);
			Dialog d = ShadowDialog.getLatestDialog();
			d.findViewById(R.id.app_icon).performClick();
			Intent click = shadowOf(game).getNextStartedService();
			String file = DialogStart.getInstance().file_name;
			assertEquals(UpdateService_Start.class.getName(), click.getComponent().getClassName());
			assertEquals(R.string.app_name, click.getIntExtra("titleId", 0));
			assertEquals(((TextView) d.findViewById(R.id.game_name)).getText().toString(), click.getStringExtra("app_name"));
			assertEquals(file, click.getStringExtra("app_file"));

			assertTrue(run(click).endsWith("下载完成"));
			File saved = new File(Environment.getExternalStorageDirectory(), "ZXC_Mario/" + file + ".apk");
			assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
			assertEquals(file + ",", DialogStart.getInstance().readFile("applist.dat", context));
			Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals(saved.getPath(), install.getData().getPath());
			assertEquals("application/vnd.android.package-archive", install.getType());

			// A 404 ends with the failure text, leaves applist.dat as it was and writes no apk.
			assertTrue(run(new Intent(click).putExtra("app_file", "gone")).endsWith("下载失败"));
			assertEquals(file + ",", DialogStart.getInstance().readFile("applist.dat", context));
			assertFalse(new File(saved.getParent(), "gone.apk").exists());
		} finally {
			server.stop(0);
		}
	}

	/** Runs the service until it stops itself; returns its last notification's text. */
	String run(Intent intent) throws Exception {
		ServiceController<UpdateService_Start> c = Robolectric.buildService(UpdateService_Start.class, intent).create();
		c.startCommand(0, 1);
		long end = System.currentTimeMillis() + 10000;
		// The loop polls every 20 ms, for at most 10 s, until the service stops itself; idling
		// then delivers any pending main-loop work.
		while (!shadowOf(c.get()).isStoppedBySelf() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		List<Notification> all = shadowOf(c.get().nm).getAllNotifications();
		// Only the latest notification's text is returned, which the callers match against the
		// success or failure ending.
		return all.get(all.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}
}
