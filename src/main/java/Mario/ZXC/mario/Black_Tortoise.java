/*
 * Tortoise with its own name, shell state string "黑壳", shell image 7 and frames 16 and 17.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 黑乌龟: 和乌龟一样, 子弹打不动 (MarioView 按名字处理)
 */
public class Black_Tortoise extends Tortoise {

	public Black_Tortoise(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "黑乌龟";
		shell = "黑壳";
		shellImage = 7;
		Frames(16, 17);
	}
}
