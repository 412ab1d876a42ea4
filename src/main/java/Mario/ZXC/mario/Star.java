package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * 星星: 像蘑菇一样钻出砖块, 然后一路弹跳着向右走
 */
public class Star extends Sprite {
	private int count; // 出现以来的帧数
	private float xSpeed;
	private float ySpeed;
	private boolean onLand;

	public Star(float x, float y, Bitmap image, Tile src) {
		super(x, y, image);
		xSpeed = 3 * Mario_2.dpi();
	}

	public int getCount() {
		return count;
	}

	private boolean out() {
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

	/**
	 * 落地就再跳起
	 */
	public void Jump() {
		if (onLand) {
			ySpeed = -12 * Mario_2.dpi();
			onLand = false;
		}
	}

	/**
	 * 重力
	 */
	public void UpDownMove() {
		if (out() && ySpeed < 12 * Mario_2.dpi())
			ySpeed += Mario_2.dpi();
	}

	public void Logic(MarioView mv) {
		if (!out())
			return;
		ArrayList<Tile> tiles = MarioView.getNowLevel().getTile();
		int w = image.getWidth(), h = image.getHeight();
		x += xSpeed;
		if (Tile.Hit(tiles, x, y, w, h) != null) {
			x -= xSpeed;
			xSpeed = -xSpeed;
		}
		y += ySpeed;
		Tile t = Tile.Hit(tiles, x, y, w, h);
		if (t != null) {
			if (ySpeed > 0) {
				y = t.y - h;
				onLand = true;
			} else
				y = t.y + t.image.getHeight();
			ySpeed = 0;
		}
		if (y > LoadActivity.ScreenHeight)
			hp = 0;
	}
}
