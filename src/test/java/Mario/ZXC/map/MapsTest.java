package Mario.ZXC.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Mario.ZXC.GameTest;
import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.mario.Level;
import Mario.ZXC.mario.MarioView;
import Mario.ZXC.mario.Mario_2;
import Mario.ZXC.mario.Tile;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;

/**
 * Mario runs right through each map and jumps when a wall stops him, when no tile lies under the
 * spot just ahead of him (a pit), or when the key block is over him. Enemies cannot end the walk:
 * like a star, star = 1 with a running noCheckCollisionTime makes him knock out what he touches.
 */
public class MapsTest extends GameTest {

	/** The walk needs the frames, not the pictures: a 1x1 canvas draws them fast. */
	@Before
	public void smallCanvas() {
		screen = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
	}

	@Test
	public void everyWorldCanBeWalkedToItsEnd() {
		for (int w = 1; w <= 7; w++) {
			final int world = w;
			MarioView mv = play(world);
			walk(mv, () -> MarioView.getNowLevel().Level != world, 4000, false);
			assertEquals("world " + world + " is won", world + 1, MarioView.getNowLevel().Level);
		}
		// The arena: no finish, ground from wall to wall.
		MarioView mv = play(8);
		Mario_2 m = mv.getMario();
		walk(mv, () -> num(m, "x") >= LoadActivity.ScreenWidth - 56 && m.isOnLand(), 600, false);
		assertEquals(Level.SetTile_y() + 9 * 48 - 96, num(m, "y"), 0);
	}

	@Test
	public void theCoinRoomIsEnteredFromWorldOneAndLeft() {
		MarioView mv = play(1);
		Mario_2 m = mv.getMario();
		walk(mv, () -> state() == 5, 1500, true);
		float entered = ((int) get(Tile.class, "count") + num(m, "startX")) / 48;
		walk(mv, () -> state() == 0, 1500, true);
		assertEquals("back in world 1", 1, MarioView.getNowLevel().Level);
		assertEquals("50 columns on", entered + 50, column(m), 0.01);
		set(m, "state", "右停");
		frames(mv, 30);
		assertTrue("standing on the ground", m.isOnLand() && (int) get(m, "hp") > 0);
		assertEquals(Level.SetTile_y() + 9 * 48 - 96, num(m, "y"), 0);
	}

	/** World n in play with Mario on the ground, the world shifted to put the first tile of the type at x 640. */
	private MarioView at(int world, int type) {
		MarioView mv = play(world);
		for (int f = 0; f < 300 && !(state() == 0 && mv.getMario().isOnLand()); f++)
			frames(mv, 1);
		MarioView.getNowLevel().getEnemy().clear(); // no enemy ends the test
		Tile.Move_tile(mv, (int) num(first(mv, type), "x") - 640);
		return mv;
	}

	@Test
	public void worldOnesPoisonBlockLetsOutAMushroomThatKills() {
		MarioView mv = at(1, 3);
		Mario_2 m = mv.getMario();
		set(m, "x", 640f);
		m.Jump(); // from under the block
		frames(mv, 60);
		List<?> mushrooms = (List<?>) get(Level.class, "MushRoom");
		assertEquals(1, mushrooms.size());
		// it walks off the block, turns at the pipe and comes back to Mario
		for (int f = 0; f < 600 && (int) get(m, "hp") > 0; f++)
			frames(mv, 1);
		assertEquals(0, (int) get(m, "hp"));
		assertTrue(mushrooms.isEmpty());
	}

	@Test
	public void worldSixEndsWithTheCastleWalkIn() {
		MarioView mv = at(6, 52);
		Mario_2 m = mv.getMario();
		set(m, "x", 520f); // past the last pipe
		set(m, "state", "右跑");
		for (int f = 0; f < 60 && (int) get(m, "finish_state") == 0; f++)
			frames(mv, 1);
		mv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 700, 0)); // left button
		mv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 40, 700, 0));
		assertEquals("controls locked", "右跑", m.getState());
		List<?> flags = (List<?>) get(Level.class, "flag");
		for (int f = 0; f < 60 && flags.isEmpty(); f++)
			frames(mv, 1);
		assertEquals("the door raises the flag", num(first(mv, 51), "x"), num(flags.get(0), "x"), 0);
		float y = num(flags.get(0), "y");
		frames(mv, 10);
		assertTrue(num(flags.get(0), "y") < y);
		for (int f = 0; f < 300 && MarioView.getNowLevel().Level == 6; f++)
			frames(mv, 1);
		assertEquals(7, MarioView.getNowLevel().Level);
		assertEquals(String.valueOf(7 * 365), MarioView.getNowLevel().readFile("zxc.dat", context));
		assertEquals("controls free", 0, (int) get(m, "finish_state"));
	}

	/** Frames until done, with the rule above; with pipes, Mario stops on a crouch pipe (54/64) and crouches. */
	private void walk(MarioView mv, BooleanSupplier done, int max, boolean pipes) {
		Mario_2 m = mv.getMario();
		for (int f = 0; f < max && !done.getAsBoolean(); f++) {
			set(m, "star", 1);
			set(m, "noCheckCollisionTime", 100);
			float x = num(m, "x"), y = num(m, "y");
			if (state() == 0 || state() == 5) {
				assertTrue("alive at column " + column(m), (int) get(m, "hp") > 0);
				Tile pipe = find(tiles(mv), x, y, 54, true);
				if (y < -1000) {
					// the flag holds Mario
				} else if (pipes && pipe != null && m.isOnLand()) {
					set(m, "state", "右蹲");
				} else if (pipes && pipe != null && x >= num(pipe, "x")) {
					set(m, "state", "右停");
				} else {
					set(m, "state", "右跑");
					boolean key = find(tiles(mv), x, y, 45, false) != null && (int) get(m, "key") == 0;
					if (m.isOnLand() && (!m.isRight() || pitAhead(mv, x, y) || key))
						m.Jump();
				}
			}
			frames(mv, 1);
		}
		assertTrue("reached the end by column " + column(m), done.getAsBoolean());
	}

	private Tile first(MarioView mv, int type) {
		for (Tile t : tiles(mv))
			if (t.getType() == type)
				return t;
		return null;
	}

	/** A tile of the type under Mario's feet or over his head. */
	private Tile find(List<Tile> tiles, float x, float y, int type, boolean under) {
		for (Tile t : tiles) {
			float tx = num(t, "x"), ty = num(t, "y");
			boolean row = under ? ty >= y + 96 : ty < y;
			if (t.getType() == type && row && x > tx - 48 && x < tx + 48)
				return t;
		}
		return null;
	}

	private boolean pitAhead(MarioView mv, float x, float y) {
		float front = x + 48 + 24;
		for (Tile t : tiles(mv)) {
			float tx = num(t, "x");
			if (tx <= front && front < tx + 48 && num(t, "y") >= y + 96 && t.getType() != 77)
				return false;
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	private List<Tile> tiles(MarioView mv) {
		return state() == 5 ? ((List<Level>) get(mv, "level")).get(8).getTile() : MarioView.getNowLevel().getTile();
	}

	/** Mario's map column in the level (the coin room does not scroll). */
	private float column(Mario_2 m) {
		return ((int) get(Tile.class, "count") + num(m, "x")) / 48;
	}

	private int state() {
		return (int) get(MarioView.class, "gameState");
	}

	private static float num(Object o, String name) {
		return ((Number) get(o, name)).floatValue();
	}

	private static Object get(Object o, String name) {
		try {
			return field(o, name).get(o instanceof Class ? null : o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void set(Object o, String name, Object v) {
		try {
			field(o, name).set(o, v);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static final Map<String, Field> FIELDS = new HashMap<>();

	private static Field field(Object o, String name) throws NoSuchFieldException {
		Class<?> k = o instanceof Class ? (Class<?>) o : o.getClass();
		Field found = FIELDS.get(k.getName() + "." + name);
		for (Class<?> c = k; found == null && c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					FIELDS.put(k.getName() + "." + name, found = f);
				}
		if (found == null)
			throw new NoSuchFieldException(name);
		return found;
	}
}
