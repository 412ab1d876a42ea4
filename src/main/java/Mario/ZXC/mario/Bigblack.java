/*
 * Walking enemy with image 32; Logic applies Walk's gravity, wall turns and knock-out.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 巨型黑壳: 走路, 踩不死
 */
public class Bigblack extends Enemy {

	public Bigblack(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "巨型黑壳";
		xSpeed = 2;
		Frames(32);
	}

	public void Logic(MarioView mv) {
		Walk();
	}
}
