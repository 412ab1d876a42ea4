package Mario.ZXC.mario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Mario.ZXC.GameTest;
import Mario.ZXC.load.LoadResource;

import java.util.ArrayList;

import org.junit.Test;

/** Enemies in play, through MarioView's own frames. */
public class EnemyTest extends GameTest {
	MarioView mv;
	Mario_2 m;
	ArrayList<Enemy> es;
	final float FLOOR = Level.SetTile_y() + 9 * 48; // row 9 top: 576

	/** World n in play; with clear set, its tiles are a floor on row 9 and it has no enemies. */
	void start(int world, boolean clear) {
		mv = play(world);
		MarioView.gameState = 0;
		m = mv.getMario();
		es = MarioView.getNowLevel().getEnemy();
		if (clear) {
			MarioView.getNowLevel().getTile().clear();
			es.clear();
			for (int c = 0; c < 40; c++)
				tile(c, 9, 7);
		}
		stand(144);
	}

	void tile(int col, int row, int type) {
		MarioView.getNowLevel().getTile().add(new Tile(col * 48, Level.SetTile_y() + row * 48,
				LoadResource.tile.get(type - 1), type));
	}

	<E extends Enemy> E add(E e) {
		es.add(e);
		return e;
	}

	void frames(int n) {
		frames(mv, n);
	}

	/** Mario airborne, his feet depth px into e's top. */
	void above(Enemy e, int depth) {
		m.x = e.x;
		m.y = e.y - 88 + depth;
		m.ySpeed = 0;
		m.setJumpTime(0);
	}

	/** Mario standing on the floor at x. */
	void stand(float x) {
		m.x = x;
		m.y = FLOOR - 96;
		m.ySpeed = 0;
		m.setJumpTime(0);
	}

	/** Job 1: walkers fall, walk, turn at walls, die in pits, and wait off screen. */
	@Test
	public void walkersFallWalkTurnAndDieInPits() {
		start(1, true);
		tile(6, 8, 7); // wall
		tile(8, 8, 11); // decoration: walked through
		MarioView.getNowLevel().getTile().removeIf(t -> t.x >= 960 && t.x < 1152); // pit
		Triangle t = add(new Triangle(480, Level.SetTile_y(), null));
		Thorn pit = add(new Thorn(1008, FLOOR - 48, null));
		Tortoise far = add(new Tortoise(3000, Level.SetTile_y(), null));
		frames(50);
		assertEquals(FLOOR - 48, t.y, 0);
		assertFalse(es.contains(pit));
		frames(60);
		assertEquals(2, t.dir);
		assertTrue(t.x >= 336 && t.x < 480);
		assertEquals(3000, far.x, 0);
		assertEquals(Level.SetTile_y(), far.y, 0);
		assertTrue(m.hp > 0);
	}

	/** Job 2: stomps flatten or shell; a kicked shell slides and knocks out what it meets. */
	@Test
	public void stompsFlattenAndKickedShellsKnockOut() {
		start(1, true);
		Triangle t = add(new Triangle(400, FLOOR - 48, null));
		Fish f = add(new Fish(1000, 9, null));
		frames(2);
		above(t, 4);
		frames(1);
		assertEquals("扁了", t.state);
		stand(t.x - 30);
		frames(2);
		assertTrue("a flat triangle does not hurt", m.hp > 0);
		frames(45);
		assertFalse(es.contains(t));

		// A flat flying fish falls away and does not hurt from the side (MarioView only looks
		// at hitbullet_or_tortoise there).
		above(f, 4);
		frames(2);
		assertEquals("扁了", f.state);
		m.x = f.x;
		m.y = f.y - 20;
		m.setJumpTime(0);
		m.ySpeed = 0;
		frames(1);
		assertTrue(m.hp > 0);

		Tortoise k = add(new Tortoise(600, FLOOR - 48, null));
		Triangle v = add(new Triangle(1100, FLOOR - 48, null));
		frames(2);
		above(k, 16); // deep into it: still touching after the bounce
		frames(3);
		assertEquals("龟壳", k.state);
		assertEquals("the stomp does not kick", 0, k.xSpeed);
		stand(k.x - 100);
		frames(10);
		stand(k.x - 38);
		frames(1);
		assertEquals(16, k.xSpeed);
		assertEquals(2, k.dir);
		frames(25);
		assertTrue(m.hp > 0);
		assertTrue(v.hitbullet_or_tortoise);
		frames(40);
		assertFalse(es.contains(v));
	}

	/** Job 3: bullets and stars knock out; Black_Tortoise absorbs, Blaze and Ghost ignore; touch kills. */
	@Test
	public void bulletsStarsAndTouch() {
		start(6, true);
		Triangle t = add(new Triangle(600, FLOOR - 48, null));
		Black_Tortoise b = add(new Black_Tortoise(800, FLOOR - 48, null));
		Ghost g = add(new Ghost(1000, 300, null));
		frames(1);
		Bullet[] shot = new Bullet[3];
		Enemy[] at = { t, b, g };
		for (int i = 0; i < 3; i++)
			m.getBullet().add(shot[i] = new Bullet(at[i].x + 12, at[i].y + 12, LoadResource.weapon.get(0), 16));
		frames(1);
		assertTrue(t.hitbullet_or_tortoise);
		assertEquals(2, t.hit_bullet_or_tortois_dir);
		assertFalse(b.hitbullet_or_tortoise);
		assertFalse(g.hitbullet_or_tortoise);
		assertEquals("Black_Tortoise absorbs the bullet", 0, shot[1].hp);
		assertTrue("the Ghost's bullet flies on", shot[2].hp > 0);
		frames(40);
		assertFalse(es.contains(t));
		assertTrue(es.contains(b));

		m.star = 1;
		m.noCheckCollisionTime = 100;
		m.x = b.x;
		frames(1);
		assertTrue(b.hitbullet_or_tortoise);

		m.star = 0;
		m.noCheckCollisionTime = 0;
		Caterpillar c = add(new Caterpillar(m.x + 30, FLOOR - 48, null));
		frames(1);
		assertTrue(c.hp > 0);
		assertEquals("touching a live enemy kills small Mario", 0, m.hp);
	}

	/** Job 4: a piranha rises and sinks, and stays down while Mario stands on its pipe. */
	@Test
	public void piranhaStaysDownUnderMario() {
		start(2, true);
		for (int r = 7; r < 9; r++) {
			tile(10, r, 54);
			tile(11, r, 64);
		}
		Piranha p = add(new Piranha(10 * 48 + 24, Level.SetTile_y() + 6 * 48, null));
		float down = p.y;
		m.x = 10 * 48 + 24;
		m.y = Level.SetTile_y() + 7 * 48 - 96;
		frames(200);
		assertEquals(down, p.y, 0);
		assertTrue(m.hp > 0);
		m.x = 144;
		m.y = FLOOR - 96;
		float top = down;
		for (int i = 0; i < 200; i++) {
			frames(1);
			top = Math.min(top, p.y);
		}
		assertEquals(Level.SetTile_y() + 6 * 48, top, 0);
		assertEquals(down, p.y, 0);
	}

	/**
	 * Fault in Mario_2.Logic: on the maps' pipe tops 14/15 its later "54/64 else" sets
	 * Piranha_value back to 0, so the piranha rises into Mario standing on the pipe.
	 */
	@Test
	public void piranhaStaysDownOnPlainPipe() {
		start(2, true);
		tile(10, 8, 14);
		tile(11, 8, 15);
		Piranha p = add(new Piranha(10 * 48 + 24, Level.SetTile_y() + 7 * 48, null));
		m.x = 10 * 48 + 24;
		m.y = Level.SetTile_y() + 8 * 48 - 96;
		frames(3);
		assertEquals(1, m.Piranha_value);
		frames(150);
		assertTrue(m.hp > 0);
		assertTrue(p.y > Level.SetTile_y() + 8 * 48);
	}

	/** Job 5: flyers stay on screen; SmokeMonster follows Mario and throws Thorns. */
	@Test
	public void flyersAndThrowers() {
		start(4, true);
		Enemy[] fly = { add(new Inkfish(900, 15, null)), add(new Blaze(1000, 0, null)),
				add(new Fish(1100, 9, null)), add(new Ghost(1200, 9, null)) };
		SmokeMonster s = add(new SmokeMonster(700, 0, null));
		m.noCheckCollisionTime = 1000;
		float[] y0 = new float[4];
		for (int i = 0; i < 4; i++)
			y0[i] = fly[i].y;
		frames(130);
		for (int i = 0; i < 4; i++) {
			assertTrue(es.contains(fly[i]));
			assertTrue(fly[i].y != y0[i] && fly[i].y >= 0 && fly[i].y + 48 <= 720);
		}
		assertTrue(s.x < 400);
		assertEquals("", s.state);
		assertTrue(es.contains(s));
		Enemy thorn = es.get(es.size() - 1);
		assertEquals("背刺怪", thorn.name);
		frames(60);
		assertEquals(FLOOR - 48, thorn.y, 0);
	}

	/** World 8: a bullet does not end the fight; ten stomps, each after the cooldown, win it. */
	@Test
	public void koopaFallsToTenStompsOnly() {
		start(8, false);
		Koopa k = (Koopa) es.get(0);
		frames(60);
		float y = k.y;
		m.getBullet().add(new Bullet(k.x + 40, k.y + 40, LoadResource.weapon.get(0), 16));
		frames(2);
		assertTrue(m.getBullet().isEmpty());
		assertFalse(k.hitbullet_or_tortoise);
		assertEquals(y, k.y, 0);
		for (int i = 1; i <= 10; i++) {
			m.noCheckCollisionTime = 200;
			above(k, 0);
			m.x = k.x + 24;
			m.y = k.y - 92;
			frames(4);
			assertEquals(80, k.noCheckCollisionTime1, 4);
			if (i < 10) {
				frames(80);
				assertEquals(0, k.noCheckCollisionTime1);
				assertTrue(es.contains(k));
			}
		}
		assertTrue(MarioView.getNowLevel().isWin);
		frames(50);
		assertFalse(es.contains(k));
	}
}
