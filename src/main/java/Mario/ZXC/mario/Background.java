/*
 * A Sprite with no behaviour of its own beyond Sprite's.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 背景: 整屏的地图画面和风景, 随瓷砖一起卷动
 */
public class Background extends Sprite {

	public Background(float x, float y, Bitmap image) {
		super(x, y, image);
	}
}
