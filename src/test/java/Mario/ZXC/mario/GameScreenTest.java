/*
 * Drives MarioView's help, pause, share, revive and world-8 win screens with taps and frames.
 * inPlay replaces MarioView.api with a dynamic proxy that puts every sendReq request into shared,
 * so share taps can be checked without a real SDK call. It then runs frames until play. Each test
 * taps at positions read from the view's own fields, then checks gameState, the panel flags, the
 * saved progress file or the next started activity.
 */
package Mario.ZXC.mario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import Mario.ZXC.GameTest;
import Mario.ZXC.load.LoadResource;
import Mario.ZXC.menu.MenuActivity;
import Mario.ZXC.title.TitleActivity;

import android.app.Activity;
import android.view.MotionEvent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** MarioView's own screens: help, pause area, share, out of lives, the win after world 8. */
public class GameScreenTest extends GameTest {

	/**
	 * Filled by the proxy in inPlay. It is a per-instance field, so each test starts with an empty
	 * list.
	 */
	private final List<SendMessageToWX.Req> shared = new ArrayList<>();

	private MarioView inPlay(int world) {
		MarioView mv = play(world);
		// what the WeChat SDK is handed
		MarioView.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
				new Class<?>[] { IWXAPI.class }, (p, m, args) -> {
					// Only sendReq is recorded. Any other interface call is let through without
					// effect.
					if (m.getName().equals("sendReq"))
						shared.add((SendMessageToWX.Req) args[0]);
					// Boolean methods answer false and all others null, so the view sees a send
					// that reports no success.
					return m.getReturnType() == boolean.class ? false : null;
				});
		// Runs past the opening panel into play, as the start test does with its 160 frames.
		frames(mv, 152);
		return mv;
	}

	/**
	 * Sends a matching down and up at one point, so the view completes a full press whichever
	 * action it reacts to.
	 */
	private void tap(MarioView mv, float x, float y) {
		mv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		mv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void helpPauseAreaAndShare() {
		MarioView mv = inPlay(1);
		tap(mv, 10, 10); // top-left: help
		frames(mv, 1);
		assertEquals(1, mv.mariohelp);
		tap(mv, mv.HelpX + 5, mv.HelpY + 5); // a tap on the picture closes it
		assertEquals(0, mv.mariohelp);
		tap(mv, 1275, 5); // top-right: pause
		assertEquals(mv.GAME_PAUSE, MarioView.gameState);
		tap(mv, mv.menuTextX + 5, mv.menuTextY); // continue
		assertEquals(mv.GAME_ING, MarioView.gameState);
		tap(mv, mv.WXbuttonX + 5, mv.WXbuttonY + 5); // share
		assertEquals(1, shared.size());
		assertTrue(shared.get(0).message.description.contains("第一世界"));
		assertTrue(shared.get(0).message.thumbData.length > 0);
	}

	@Test
	public void outOfLivesRevivesOnceBySharingThenGoesToTitle() {
		MarioView mv = inPlay(1);
		Mario_2 mario = mv.getMario();
		mario.lifevalue = 0;
		// No lives left plus the panel state puts the view where a tap decides between revive and
		// exit.
		MarioView.gameState = mv.GAME_PANNEL;
		frames(mv, 1);
		tap(mv, 640, 360);
		assertEquals(1, mv.fuhuo); // the revive panel
		frames(mv, 1);
		int w = LoadResource.bg.get(18).getWidth(), h = LoadResource.bg.get(18).getHeight();
		// Aims at the lower-right quarter of the revive picture. For a 400x200 image that is
		// 300,150 from its corner.
		tap(mv, mv.FuhuoX + w * 3 / 4, mv.FuhuoY + h * 3 / 4); // share to go on
		assertEquals(1, shared.size());
		assertEquals(1, mario.lifevalue);
		assertEquals(0, mv.fuhuo);
		mario.lifevalue = 0;
		try {
			// With the one revive used up, this tap is expected to throw ExitException. The catch
			// then checks the title screen was started.
			tap(mv, 640, 360); // no second revive: back to the title
			fail();
		} catch (ExitException e) {
			Activity game = (Activity) mv.getContext();
			assertEquals(TitleActivity.class.getName(),
					shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void winningWorldEightShowsTheWinScreenThenTheMenu() throws Exception {
		MarioView mv = inPlay(8);
		MarioView.getNowLevel().isWin = true; // as the tenth stomp on Koopa does
		frames(mv, 80);
		assertEquals(mv.GAME_WIN, MarioView.gameState);
		// 3285 is 9 * 365, following the world tests where reaching world 7 writes 7 * 365.
		assertEquals("3285", mv.readFile("zxc.dat", context));
		// The win screen runs these further frames before the menu is started and the game
		// activity finishes.
		frames(mv, 201);
		Activity game = (Activity) mv.getContext();
		assertEquals(MenuActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}
}
