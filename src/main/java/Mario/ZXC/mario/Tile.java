/*
 * A map tile that holds a type code, a count of items left in it, a bump countdown for its drawn
 * offset, and castle-door and cannon timers. The static count holds the total scroll, and shell
 * holds all cannon shells. Move picks a scroll distance from Mario's run state and passes it to
 * Shift. Shift adds it to count and moves every level list by the same amount, so the map's
 * positions and count stay in step.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.load.LoadResource;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * 瓷砖: 地图的一格. 整个世界的卷动也在这里 (count, Move, Move_tile)
 */
public class Tile extends Sprite {
	/** 大炮: 这种瓷砖每隔一段时间向Mario发射炮弹 */
	static final int CANNON = 99;

	/** 地图已卷动的像素 */
	static int count;
	/** 炮弹 */
	static ArrayList<Shell> shell = new ArrayList<Shell>();

	private int type;
	/** 砖块里还剩几个东西 */
	int value;
	private int bump; // 顶一下后跳动剩下的帧数
	private int flag_time; // 城堡门: Mario碰到后为1
	private int flagCount; // 城堡门: 碰到以后的帧数
	private int fire; // 大炮计时
	private boolean used; // 已顶空, 或者不是砖块

	public Tile(float x, float y, Bitmap image, int type) {
		super(x, y, image);
		this.type = type;
		// Types 17 and 38 start with 8 items and the listed types with 1; every other type starts
		// with 0.
		switch (type) {
		case 17:
		case 38:
			value = 8; // 多金币砖
			break;
		case 1:
		case 16:
		case 39:
		case 2:
		case 3:
		case 4:
		case 6:
		case 37:
		case 40:
		case 43:
		case 45:
		case 49:
		case 50:
		case 69:
		case 91:
			value = 1;
			break;
		}
		// A tile that starts with 0 items is marked used, so ChangeImage never swaps the image of
		// a tile that was never a brick.
		used = value == 0;
	}

	public int getType() {
		return type;
	}

	/**
	 * 1: 开始跳动. 0 不打断已开始的跳动 (道具砖块同一帧里先1后0, 也要跳一下)
	 */
	public void setJumpTime(int jumpTime) {
		if (jumpTime > 0)
			bump = 8;
	}

	public void setflag_time(int flag_time) {
		this.flag_time = flag_time;
	}

	@Override
	public void Draw(Canvas canvas) {
		if (image != null) {
			// 跳动只改变画的位置, 碰撞仍用y
			float up = (4 - Math.abs(bump - 4)) * 4 * Mario_2.dpi();
			canvas.drawBitmap(image, x, y - up, null);
		}
	}

	/**
	 * 顶空的砖块变成普通的实心块
	 */
	@Override
	public void ChangeImage() {
		if (value == 0 && !used) {
			image = LoadResource.tile.get(25);
			used = true;
		}
	}

	public void Jump() {
		if (bump > 0)
			bump--;
	}

	/**
	 * 城堡门: Mario走进门后升起旗子, 旗子负责过关
	 */
	public void flag_move() {
		if (flag_time > 0) {
			flagCount++;
			// The flag is added once, on the 8th frame after contact, and only if no flag exists
			// yet.
			if (flagCount == 8 && Level.flag.isEmpty())
				Level.flag.add(new Flag(x, y - 96 * Mario_2.dpi(), LoadResource.weapon.get(2)));
		}
	}

	/**
	 * 大炮: 在屏幕内时每隔一段时间朝Mario发射一个炮弹
	 */
	public void Fril(Mario_2 mario) {
		// A cannon fires every 100th call while Mario is alive and his y is not negative. The
		// shell is placed just beyond the cannon's edge on Mario's side and flies toward him.
		if (type != CANNON || mario.hp <= 0 || mario.y < 0)
			return;
		fire++;
		if (fire >= 100) {
			fire = 0;
			Bitmap b = LoadResource.weapon.get(1);
			if (mario.x < x)
				shell.add(new Shell(x - b.getWidth(), y, b, 1));
			else
				shell.add(new Shell(x + image.getWidth(), y, b, 2));
		}
	}

	/**
	 * Mario和道具都站不上, 也挡不住的瓷砖
	 */
	static boolean isPass(int type) {
		switch (type) {
		case 11: case 12: case 21: case 22: case 31: case 34: case 35: case 41: case 42:
		case 56: case 57: case 59: case 60: case 66: case 67: case 70: case 76: case 81:
		case 82: case 92: case 94: case 95: case 98:
		case 32: case 48: case 51: case 77:
			return true;
		}
		return false;
	}

	/**
	 * 第一个和方框(x, y, w, h)重叠的实心瓷砖, 没有就返回null. 只碰边不算
	 */
	static Tile Hit(ArrayList<Tile> tiles, float x, float y, float w, float h) {
		for (int i = 0; i < tiles.size(); i++) {
			Tile t = tiles.get(i);
			if (t.image == null || t.x >= x + w || t.x + t.image.getWidth() <= x)
				continue;
			if (t.y < y + h && t.y + t.image.getHeight() > y && !isPass(t.type))
				return t;
		}
		return null;
	}

	/**
	 * Mario跑过屏幕中间时卷动整个世界. 左边到头时改为移动Mario自己
	 */
	public static void Move(MarioView mv) {
		Mario_2 m = mv.getMario();
		int d;
		if (m.getState().equals("右跑")) {
			// end is the map width in pixels minus the screen width, and d stops count from
			// passing it. For example, with maplength 100, dpi 1 and a 1280 px screen, end is
			// 3520; at count 3518 with xSpeed 5, d is 2.
			int end = (int) (48 * Mario_2.dpi() * MarioView.getNowLevel().maplength - LoadActivity.ScreenWidth);
			d = Math.min(m.getxSpeed(), end - count);
		} else if (m.getState().equals("左跑")) {
			// d never takes count below 0. At count 0, Mario himself steps left for as long as his
			// x is above 0.
			d = -Math.min(m.getxSpeed(), count);
			if (d == 0) {
				if (m.x > 0)
					m.x -= m.getxSpeed();
				return;
			}
		} else
			return;
		if (d != 0)
			Shift(mv, d);
	}

	/**
	 * 离开金币关: 世界向左移d像素
	 */
	public static void Move_tile(MarioView mv, int d) {
		Shift(mv, d);
	}

	/**
	 * Every sprite list gets the same -d as the tiles, and Mario's own x is left alone. A list
	 * missing here would drift against the map, and count would no longer match the tile offsets.
	 */
	private static void Shift(MarioView mv, int d) {
		Level lv = MarioView.getNowLevel();
		count += d;
		for (int i = 0; i < lv.getTile().size(); i++)
			lv.getTile().get(i).x -= d;
		for (int i = 0; i < lv.coin.size(); i++)
			lv.coin.get(i).x -= d;
		for (int i = 0; i < lv.background.size(); i++)
			lv.background.get(i).x -= d;
		for (int i = 0; i < lv.getEnemy().size(); i++)
			lv.getEnemy().get(i).x -= d;
		for (int i = 0; i < Level.MushRoom.size(); i++)
			Level.MushRoom.get(i).x -= d;
		for (int i = 0; i < Level.Flower.size(); i++)
			Level.Flower.get(i).x -= d;
		for (int i = 0; i < Level.Star.size(); i++)
			Level.Star.get(i).x -= d;
		for (int i = 0; i < Level.flag.size(); i++)
			Level.flag.get(i).x -= d;
		for (int i = 0; i < Level.brick.size(); i++)
			Level.brick.get(i).x -= d;
		for (int i = 0; i < Level.blast.size(); i++)
			Level.blast.get(i).x -= d;
		for (int i = 0; i < shell.size(); i++)
			shell.get(i).x -= d;
		for (int i = 0; i < mv.getMario().getBullet().size(); i++)
			mv.getMario().getBullet().get(i).x -= d;
	}
}
