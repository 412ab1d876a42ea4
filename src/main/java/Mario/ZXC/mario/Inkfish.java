/*
 * Squid enemy that Move_ink_blaze flies left one dpi per frame, bouncing vertically at speed 3.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 墨鱼: 在屏幕上部和马里奥的高度之间上下游动
 */
public class Inkfish extends Enemy {
	float top;

	/**
	 * y 是屏幕顶部附近的小值, 不是瓷砖行
	 */
	public Inkfish(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "墨鱼";
		top = y;
		Frames(18, 19);
	}

	public void Move_ink_blaze() {
		// Lower bound is the tile row plus 336 dpi; upper bound is the starting y.
		Fly(top, Level.SetTile_y() + 336 * Mario_2.dpi(), 1, 3);
	}
}
