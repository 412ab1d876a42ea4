package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 过关图片, 画在屏幕上, 不卷动; 换关时清除
 */
public class Winpic extends Sprite {

	public Winpic(float x, float y, Bitmap image) {
		super(x, y, image);
	}
}
