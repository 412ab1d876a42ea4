/*
 * A walking enemy with xSpeed 2 and frames 0 and 1. Dead switches it once to a still image 2 and a
 * changed state.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 三角怪: 走路, 可以踩扁
 */
public class Triangle extends Enemy {

	public Triangle(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "三角";
		xSpeed = 2;
		Frames(0, 1);
	}

	public void Logic(MarioView mv) {
		Walk();
	}

	/**
	 * 被踩扁, 不再伤人 (重复调用不重新计时)
	 */
	public void Dead() {
		if (!state.equals("扁了")) {
			state = "扁了";
			xSpeed = 0;
			image = Img(2);
		}
	}
}
