package Mario.ZXC;

import static org.robolectric.Shadows.shadowOf;

import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.mario.MarioActivity;
import Mario.ZXC.mario.MarioView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test base: a 1280x720 display (dpi 1), media players that load, System.exit refused, and the
 * game started the way the program starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {

	/** Thrown where the game calls System.exit(0). */
	public static class ExitException extends SecurityException {
	}

	protected Context context;

	/** What the game view draws into. */
	protected Bitmap screen;

	@Before
	public void setUpHost() {
		context = RuntimeEnvironment.getApplication();
		screen = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new ExitException();
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
	}

	@After
	public void tearDownHost() {
		System.setSecurityManager(null);
		MarioView.flag = false;
	}

	/** Runs the launcher, as the program starts, and returns what it started. */
	protected Activity launch() {
		return Robolectric.buildActivity(LoadActivity.class,
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
	}

	/** Starts world n (1..8) as the menu does: level.dat, then the game screen. */
	protected MarioView play(int world) {
		launch();
		write("level.dat", String.valueOf((world + 1) * 365));
		Activity game = Robolectric.buildActivity(MarioActivity.class).setup().get();
		MarioView mv = game.findViewById(R.id.mario_view);
		// Statics outlive a test as they outlive a view: start from a new process's state.
		mv.RemoveAllSprite();
		try {
			java.lang.reflect.Field state = MarioView.class.getDeclaredField("gameState");
			state.setAccessible(true);
			state.setInt(null, 4);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		display(mv);
		return mv;
	}

	/** Gives the view a display: Robolectric's own holder returns no canvas. */
	protected void display(MarioView mv) {
		mv.sh = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(screen) : null);
	}

	/** One frame, as MarioView.run does it. */
	protected void frames(MarioView mv, int n) {
		for (int i = 0; i < n; i++) {
			mv.Logic();
			mv.Logic_Coin();
			mv.Draw();
		}
	}

	protected void write(String file, String text) {
		try (FileOutputStream out = context.openFileOutput(file, Context.MODE_PRIVATE)) {
			out.write(text.getBytes());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts the activity that from asked for, as the system would. */
	protected Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(classOf(intent.getComponent().getClassName()), intent).setup().get();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(String name) {
		try {
			return (Class<? extends Activity>) Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
