package Mario.ZXC.mario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Mario.ZXC.GameTest;
import Mario.ZXC.load.LoadResource;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** Tiles, blocks, items, level end, shells, bullets and the HUD, in world 1 on hand-built ground. */
public class WorldObjectsTest extends GameTest {
	private MarioView mv;
	private Mario_2 m;
	private Level lv;
	private final float ground = Level.SetTile_y() + 480; // top of row 10

	@Before
	public void world1() {
		mv = play(1);
		MarioView.gameState = 0;
		lv = MarioView.getNowLevel();
		lv.getTile().clear();
		lv.getEnemy().clear();
		lv.coin.clear();
		lv.maplength = 100;
		for (int i = 0; i < 100; i++)
			tile(i * 48, ground, 7);
		m = mv.getMario();
		m.x = 640;
		m.y = ground - 96;
		frames(mv, 1);
	}

	private Tile tile(float x, float y, int type) {
		Tile t = new Tile(x, y, lv.SelectImage(type), type);
		lv.getTile().add(t);
		return t;
	}

	private void jump() {
		m.Jump();
		frames(mv, 40);
	}

	@Test
	public void worldScrollsBothWaysAndShiftsOnLeavingTheCoinRoom() {
		Tile deco = tile(720, ground - 48, 11);
		Tile wall = tile(1000, ground - 48, 7);
		m.state = "右跑";
		frames(mv, 60);
		assertEquals(640, m.x, 0);
		assertEquals(312, Tile.count); // blocked by the wall after passing the decoration
		assertEquals(1000 - 312, wall.x, 0);
		assertEquals(720 - 312, deco.x, 0);
		assertEquals(ground - 96, m.y, 0);
		m.state = "左跑";
		frames(mv, 60);
		assertEquals(0, Tile.count);
		assertEquals(640 - 21 * 8, m.x, 0); // at the start Mario walks himself

		// crouch on a pipe: coin room; crouch on its pipe: back, the world shifted 50 cells
		Tile pipe = tile(m.x, ground - 48, 54);
		m.y = ground - 144;
		m.state = "右蹲";
		frames(mv, 2);
		assertEquals(5, MarioView.gameState);
		mv.level.get(8).getTile().add(new Tile(96, ground - 48, lv.SelectImage(54), 54));
		m.state = "右蹲";
		frames(mv, 60);
		assertEquals(0, MarioView.gameState);
		assertEquals(2400, Tile.count);
		assertEquals(472 - 2400, pipe.x, 0);
	}

	@Test
	public void worldSevenStartedFromWorldOneGetsItsBackdropPanels() {
		Level seven = mv.level.get(6); // built, as every level, with the progress of level.dat: 1
		int panels = 0;
		for (Background b : seven.background)
			if (b.x % 1280 == 0 && b.y == 0 && b.image == LoadResource.map.get(2))
				panels++;
		assertEquals((int) Math.ceil(seven.maplength * 48 / 1280f), panels); // one a screen, over the whole map
	}

	@Test
	public void blocksPayCoinsGrowMarioAndBreakBricks() {
		Tile coins = tile(640, ground - 192, 1);
		jump();
		jump();
		assertEquals(1, m.coin_value);
		assertEquals(0, coins.value);
		tile(880, ground - 192, 2);
		m.x = 880;
		jump();
		assertEquals(2, Level.MushRoom.get(0).value);
		m.x = 1000; // the mushroom walks off the block into Mario
		frames(mv, 150);
		assertEquals(2, m.level);
		assertTrue(Level.MushRoom.isEmpty());
		Tile brick = tile(400, ground - 192, 5);
		m.x = 400;
		m.Jump();
		frames(mv, 5);
		assertEquals(720 * 2, brick.y, 0);
		assertEquals(1, Level.brick.size());
		frames(mv, 20);
		assertTrue(Level.brick.isEmpty()); // the debris played and ended
	}

	@Test
	public void starBouncesOutAndMakesMarioInvincible() {
		tile(640, ground - 192, 4);
		jump();
		Star s = Level.Star.get(0);
		m.x = 900;
		for (int i = 0; i < 200 && !Level.Star.isEmpty(); i++)
			frames(mv, 1);
		assertTrue(Level.Star.isEmpty() && s.x > 640);
		assertEquals(1, m.star);
		assertTrue(m.getNoCheckCollisionTime() > 0);
	}

	@Test
	public void flowerStaysTakeableOnceFullyOut() {
		m.level = 2;
		tile(640, ground - 192, 2);
		jump();
		frames(mv, 100);
		Flower f = Level.Flower.get(0);
		assertEquals(48, f.getCount());
		m.y = ground - 192 - 96; // step onto the block, into the flower
		frames(mv, 1);
		assertEquals(3, m.level);
	}

	private void runToWorld2() {
		int lives = m.lifevalue;
		boolean hidden = false; // from the frame after the flag appears until the switch
		for (int i = 0; i < 300 && MarioView.getNowLevel() == lv; i++) {
			frames(mv, 1);
			if (hidden && MarioView.getNowLevel() == lv)
				assertTrue(m.y < 0);
			hidden = !Level.flag.isEmpty();
			assertTrue(m.hp > 0);
		}
		assertTrue(lv.isWin);
		assertEquals(2, MarioView.getNowLevel().Level);
		assertEquals(lives, m.lifevalue);
	}

	@Test
	public void flagTileRaisesTheFlagAndWinsOnce() {
		tile(760, ground - 48, 32);
		m.state = "右跑";
		runToWorld2();
	}

	@Test
	public void cannonShellsFlyAtMarioKillAndFallWhenStomped() {
		tile(1000, ground - 48, Tile.CANNON);
		frames(mv, 100);
		Shell s = Tile.shell.get(0);
		assertEquals(1, s.getMovedir());
		m.x = s.x - 8;
		m.y = s.y - 106;
		frames(mv, 4);
		assertEquals(0, s.getMovedir());
		frames(mv, 30);
		assertTrue(Tile.shell.isEmpty());
		m.x = 640;
		m.y = ground - 96;
		frames(mv, 130); // the next shell reaches a standing Mario
		assertEquals(0, m.hp);
	}

	@Test
	public void bulletsHitEnemiesAndEndAtWalls() {
		m.level = 3;
		Enemy e = new Triangle(900, ground - 48, LoadResource.enemy.get(0));
		lv.getEnemy().add(e);
		m.Fril(mv);
		for (int i = 0; i < 30 && Level.blast.isEmpty(); i++)
			frames(mv, 1);
		assertTrue(e.hitbullet_or_tortoise);
		frames(mv, 10);
		assertTrue(Level.blast.isEmpty());
		assertTrue(m.getBullet().isEmpty());

		tile(400, ground - 48, 7);
		m.state = "左停";
		for (int i = 0; i < 3; i++)
			m.Fril(mv);
		assertEquals(3, m.getBullet().size());
		frames(mv, 20); // long before they could leave the screen
		assertTrue(m.getBullet().isEmpty());
	}

	@Test
	public void panelCountsTimeDownByTheClockAndKillsAtZero() throws Exception {
		float size = mv.paint.getTextSize();
		int[] before = new int[190 * 40], after = new int[190 * 40]; // the TIME text
		screen.getPixels(before, 0, 190, 860, 10, 190, 40);
		Thread.sleep(1100);
		frames(mv, 2); // counted in the first, shown in the second
		screen.getPixels(after, 0, 190, 860, 10, 190, 40);
		assertEquals(299, lv.time);
		assertFalse(Arrays.equals(before, after));
		assertEquals(size, mv.paint.getTextSize(), 0);
		lv.time = 1;
		Thread.sleep(1100);
		frames(mv, 1);
		assertEquals(0, lv.time);
		assertEquals(0, m.hp);
	}
}
