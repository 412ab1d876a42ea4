/*
 * Walking enemy with image 29; Logic applies Walk's gravity, wall turns and knock-out each frame.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 巨型三角怪: 走路, 踩不死
 */
public class Bigtriangle extends Enemy {

	public Bigtriangle(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "巨型三角怪";
		xSpeed = 2;
		Frames(29);
	}

	public void Logic(MarioView mv) {
		Walk();
	}
}
