/*
 * Flower sprite that UpMove raises one pixel per frame out of its brick until count reaches
 * 48·dpi.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 花朵: 从砖块里钻出一格后停住. 只有count正好是48*dpi时才能吃到
 */
public class Flower extends Sprite {
	private int count;

	public Flower(float x, float y, Bitmap image, Tile src) {
		super(x, y, image);
	}

	public int getCount() {
		return count;
	}

	/**
	 * 每帧上升1像素, 到一格高停住
	 */
	public void UpMove() {
		// At dpi 1.5 it stops at count 72 after rising 72 px; count stays there afterwards.
		if (count < 48 * Mario_2.dpi()) {
			count++;
			y -= 1;
		}
	}
}
