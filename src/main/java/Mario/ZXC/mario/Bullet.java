/*
 * Mario's bullet: Move advances it sideways, UpDownMove applies gravity, Jump bounces it once it
 * has landed, and DegreesPlus spins it for Draw. Logic resolves collisions against the current
 * level's tiles, Logic_coin against level 8's, landing on tiles when falling onto them and dying
 * otherwise or when off screen.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * Mario的子弹: 转着向前飞, 落到瓷砖上就弹起. 撞墙或飞出屏幕就消失
 */
public class Bullet extends Sprite {
	int xSpeed; // +16 向右, -16 向左
	private float ySpeed;
	private float dy; // 上一帧的纵向位移
	private float degrees;
	private boolean onLand;

	public Bullet(float x, float y, Bitmap image, int xSpeed) {
		super(x, y, image);
		this.xSpeed = xSpeed;
	}

	public void Logic(MarioView mv) {
		Hit(MarioView.getNowLevel().getTile());
	}

	/**
	 * Uses the tiles of level index 8 rather than the current level.
	 */
	public void Logic_coin(MarioView mv) {
		Hit(mv.level.get(8).getTile());
	}

	private void Hit(ArrayList<Tile> tiles) {
		int w = image.getWidth(), h = image.getHeight();
		// A tile overlapping the bullet's box, or null.
		Tile t = Tile.Hit(tiles, x, y, w, h);
		if (t != null) {
			// 从上面落下来的就站在瓷砖上, 否则是撞墙
			if (dy > 0 && y + h - dy <= t.y + 0.5f) {
				y = t.y - h;
				ySpeed = 0;
				onLand = true;
			} else
				hp = 0;
		}
		// Gone once fully left of the screen, past its right edge or below its bottom.
		if (x + w < 0 || x > LoadActivity.ScreenWidth || y > LoadActivity.ScreenHeight)
			hp = 0;
	}

	public void DegreesPlus() {
		degrees = (degrees + 30) % 360;
	}

	@Override
	public void Draw(Canvas canvas) {
		canvas.save();
		// Rotates about the image centre so the bullet spins in place.
		canvas.rotate(degrees, x + image.getWidth() / 2f, y + image.getHeight() / 2f);
		canvas.drawBitmap(image, x, y, null);
		canvas.restore();
	}

	public void Jump() {
		if (onLand) {
			// A bounce only starts from the ground; onLand is set again by the next landing in
			// Hit.
			ySpeed = -8 * Mario_2.dpi();
			onLand = false;
		}
	}

	public void Move() {
		x += xSpeed * Mario_2.dpi();
	}

	public void UpDownMove() {
		dy = ySpeed;
		y += ySpeed;
		// Gravity adds one dpi per frame up to 12 dpi; at dpi 1 a bounce goes −8, −7, … up to 12.
		if (ySpeed < 12 * Mario_2.dpi())
			ySpeed += Mario_2.dpi();
	}
}
