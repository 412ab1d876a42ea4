package Mario.ZXC.mario;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * 精灵基类: 位置是屏幕像素, 碰撞框是图片的大小
 */
public class Sprite {
	float x;
	float y;
	Bitmap image;
	int hp = 1;

	public Sprite(float x, float y, Bitmap image) {
		this.x = x;
		this.y = y;
		this.image = image;
	}

	public void Draw(Canvas canvas) {
		if (image != null)
			canvas.drawBitmap(image, x, y, null);
	}

	public void ChangeImage() {
	}

	/**
	 * Mario's rect r holds offsets from his (x, y). Touching edges count, so a Mario standing on a
	 * tile top still collides with it.
	 */
	public boolean MoreRectangle_CollisionWithSprite(float x, float y, Rect r) {
		if (image == null)
			return false;
		return x + r.left <= this.x + image.getWidth() && x + r.right >= this.x
				&& y + r.top <= this.y + image.getHeight() && y + r.bottom >= this.y;
	}

	/**
	 * This sprite's box against the box of s placed at (x, y).
	 */
	public boolean Rectangle_CollisionWithSprite(float x, float y, Sprite s) {
		if (image == null || s.image == null)
			return false;
		return x < this.x + image.getWidth() && x + s.image.getWidth() > this.x
				&& y < this.y + image.getHeight() && y + s.image.getHeight() > this.y;
	}

	/**
	 * 是否在屏幕内
	 */
	public boolean is(int w, int h) {
		int iw = image == null ? 0 : image.getWidth();
		int ih = image == null ? 0 : image.getHeight();
		return x + iw >= 0 && x <= w && y + ih >= 0 && y <= h;
	}
}
