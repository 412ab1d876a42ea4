/*
 * Flies like SmokeMonster with its own name and frames 22 and 23; Throw makes a Caterpillar just
 * below it.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 蝴蝶: 和烟雾怪一样跟着马里奥, 扔下毛毛虫
 */
public class Butterfly extends SmokeMonster {

	public Butterfly(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "蝴蝶";
		Frames(22, 23);
	}

	Enemy Throw() {
		return new Caterpillar(x, y + H(), image);
	}
}
