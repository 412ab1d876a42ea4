package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 幽灵: 慢慢向左飘, 上下浮动, 子弹打不动 (MarioView 按名字处理)
 */
public class Ghost extends Enemy {
	float top;

	/**
	 * y 是屏幕顶部附近的小值, 不是瓷砖行
	 */
	public Ghost(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "幽灵";
		top = y;
		Frames(28, 30);
	}

	public void Move_fish_ghost() {
		Fly(top, Level.SetTile_y() + 384 * Mario_2.dpi(), 1, 2);
	}
}
