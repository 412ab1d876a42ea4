package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 飞鱼: 向左飞, 上下起伏, 可以踩扁 (踩扁后掉出屏幕)
 */
public class Fish extends Enemy {
	float top;

	/**
	 * y 是屏幕顶部附近的小值, 不是瓷砖行
	 */
	public Fish(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "飞鱼";
		top = y;
		Frames(20, 21);
	}

	public void Move_fish_ghost() {
		Fly(top, Level.SetTile_y() + 336 * Mario_2.dpi(), 3, 4);
	}

	public void Dead() {
		if (!state.equals("扁了")) {
			state = "扁了";
			image = Img(3);
			// MarioView 对飞鱼的侧面接触只看 hitbullet_or_tortoise: 扁了的飞鱼直接掉下去, 不再伤人
			hitbullet_or_tortoise = true;
			hit_bullet_or_tortois_dir = dir;
			knock = 1;
			ySpeed = 0;
		}
	}
}
