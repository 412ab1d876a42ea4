/*
 * Walking enemy with frames 14 and 15; Logic applies Walk each frame.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 毛毛虫: 走路, 踩不死
 */
public class Caterpillar extends Enemy {

	public Caterpillar(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "毛毛虫";
		xSpeed = 2;
		Frames(14, 15);
	}

	public void Logic(MarioView mv) {
		Walk();
	}
}
