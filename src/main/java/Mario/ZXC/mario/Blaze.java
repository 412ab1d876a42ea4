package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;

import android.graphics.Bitmap;

/**
 * 火焰: 从屏幕底部的岩浆跳到顶部再落回去, 子弹打不动 (MarioView 按名字处理)
 */
public class Blaze extends Enemy {
	float top;

	/**
	 * y 是屏幕顶部附近的小值, 不是瓷砖行
	 */
	public Blaze(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "火焰";
		top = y;
		Frames(26, 27);
	}

	public void Move_ink_blaze() {
		Fly(top, LoadActivity.ScreenHeight - H(), 0, 6);
	}
}
