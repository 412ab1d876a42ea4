/*
 * An Enemy that walks at xSpeed 2 with frames 12 and 13; its Logic only calls Walk.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 背刺怪: 走路, 踩不死
 */
public class Thorn extends Enemy {

	public Thorn(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "背刺怪";
		xSpeed = 2;
		Frames(12, 13);
	}

	public void Logic(MarioView mv) {
		Walk();
	}
}
