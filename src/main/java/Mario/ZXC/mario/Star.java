/*
 * A MushRoom that walks right at 3*dpi and falls with gravity capped at 12*dpi. Logic marks it
 * landed when out() and Walk() both hold, and Jump then sends it up at -12*dpi.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 星星: 像蘑菇一样钻出砖块, 然后一路弹跳着向右走
 */
public class Star extends MushRoom {
	private boolean onLand;

	public Star(float x, float y, Bitmap image, Tile src) {
		super(x, y, image, src);
		xSpeed = 3 * Mario_2.dpi();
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
		if (out() && Walk())
			onLand = true;
	}
}
