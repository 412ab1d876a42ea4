/*
 * Walking enemy with image 35; Logic applies Walk's gravity, wall turns and knock-out.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 巨型背刺怪: 走路, 踩不死
 */
public class Bigthorn extends Enemy {

	public Bigthorn(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "巨型背刺怪";
		xSpeed = 2;
		Frames(35);
	}

	public void Logic(MarioView mv) {
		Walk();
	}
}
