package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 食人花: 在水管里升起又落下; 马里奥站在它的水管上时不出来.
 * 金币关里它在 mv.level.get(8) 上跑, 所以这里不用 getNowLevel().
 */
public class Piranha extends Enemy {
	float top, bottom; // 完全升起 / 藏在水管里的 y
	int wait;

	/**
	 * y 是完全升起时的位置 (水管口上方)
	 */
	public Piranha(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "食人花";
		Frames(8, 9);
		top = y;
		// 藏好时比水管口再低一点, 站在水管上的马里奥碰不到
		bottom = y + H() + 4 * Mario_2.dpi();
		this.y = bottom;
		ySpeed = 1;
	}

	public void Move(MarioView mv) {
		if (KnockOut())
			return;
		if (wait > 0) {
			wait--;
			return;
		}
		float d = Mario_2.dpi();
		if (y >= bottom) {
			Mario_2 m = mv.getMario();
			// 马里奥站在这根水管上: 不出来
			if (m.Piranha_value == 1 && Math.abs(m.x + 24 * d - (x + W() / 2)) < 96 * d)
				return;
			ySpeed = -1;
		}
		y += ySpeed * d;
		if (ySpeed < 0 && y <= top) {
			y = top;
			ySpeed = 1;
			wait = 50;
		} else if (ySpeed > 0 && y >= bottom) {
			y = bottom;
			wait = 60;
		}
	}
}
