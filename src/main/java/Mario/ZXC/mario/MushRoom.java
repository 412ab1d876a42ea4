/*
 * Mushroom sprite. Move raises it one pixel per frame for one tile; once out, Logic adds gravity
 * and Walk moves it sideways and vertically, turning at walls and stopping on tiles. value holds
 * the source tile type for MarioView to decide the effect.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * 蘑菇: 从砖块里慢慢钻出来, 然后向右走, 会掉落, 碰墙回头.
 * value是砖块的类型, MarioView按它决定效果 (长大, 毒, 奖命)
 */
public class MushRoom extends Sprite {
	int value;
	private int count; // 出现以来的帧数
	float xSpeed;
	float ySpeed;

	public MushRoom(float x, float y, Bitmap image, Tile src) {
		super(x, y, image);
		value = src.getType();
		xSpeed = 2 * Mario_2.dpi();
	}

	public int getCount() {
		return count;
	}

	/**
	 * True after count passes 48·dpi frames, one tile of rise at 1 px per frame.
	 */
	boolean out() {
		return count > 48 * Mario_2.dpi();
	}

	/**
	 * 钻出砖块: 每帧上升1像素, 共一格
	 */
	public void Move() {
		count++;
		if (!out())
			y -= 1;
	}

	public void Logic(MarioView mv) {
		if (!out())
			return;
		// Gravity grows by one dpi per frame up to 12 dpi.
		if (ySpeed < 12 * Mario_2.dpi())
			ySpeed += Mario_2.dpi();
		Walk();
	}

	/**
	 * 横着走, 碰墙回头; 按ySpeed上下移动, 碰到瓷砖停住. 落在瓷砖上时返回true
	 */
	boolean Walk() {
		ArrayList<Tile> tiles = MarioView.getNowLevel().getTile();
		int w = image.getWidth(), h = image.getHeight();
		boolean landed = false;
		x += xSpeed;
		// Horizontal move is undone and reversed if it would overlap a tile.
		if (Tile.Hit(tiles, x, y, w, h) != null) {
			x -= xSpeed;
			xSpeed = -xSpeed;
		}
		y += ySpeed;
		Tile t = Tile.Hit(tiles, x, y, w, h);
		if (t != null) {
			landed = ySpeed > 0;
			// Falling stops on the tile top; rising stops under the tile's bottom.
			y = landed ? t.y - h : t.y + t.image.getHeight();
			ySpeed = 0;
		}
		// Falling below the screen ends it.
		if (y > LoadActivity.ScreenHeight)
			hp = 0;
		return landed;
	}
}
