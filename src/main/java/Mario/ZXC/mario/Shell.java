/*
 * A cannon shell. Move flies it 5*dpi left for movedir 1 or right for 2. Otherwise it drops, with
 * fall speed growing by dpi on each call. Once it is wholly off either screen edge, its hp is set
 * to 0.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;

import android.graphics.Bitmap;

/**
 * 炮弹 (大炮瓷砖发射). movedir 1 向左飞, 2 向右飞, 0 被踩扁后掉下去
 */
public class Shell extends Sprite {
	private int movedir;
	private float ySpeed;

	public Shell(float x, float y, Bitmap image, int movedir) {
		super(x, y, image);
		this.movedir = movedir;
	}

	public int getMovedir() {
		return movedir;
	}

	public void setMovedir(int movedir) {
		this.movedir = movedir;
	}

	public void Move() {
		if (movedir == 1)
			x -= 5 * Mario_2.dpi();
		else if (movedir == 2)
			x += 5 * Mario_2.dpi();
		else {
			ySpeed += Mario_2.dpi();
			y += ySpeed;
		}
		if (x + image.getWidth() < 0 || x > LoadActivity.ScreenWidth)
			hp = 0;
	}
}
