/*
 * Coin or key sprite: types 1 and 3 rise and fall then vanish in Jump; type 2 stays put; only type
 * 1 animates.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadResource;

import android.graphics.Bitmap;

/**
 * 金币. type 1: 从砖块顶出的金币, 2: 悬空的金币, 3: 钥匙
 */
public class Coin extends Sprite {
	private int type;
	private int jumpTime; // 顶出后的帧数
	private int frame;

	public Coin(float x, float y, Bitmap image, int type) {
		super(x, y, image);
		this.type = type;
	}

	public int getType() {
		return type;
	}

	/**
	 * 顶出的金币和钥匙向上弹起再落下, 然后消失
	 */
	public void Jump() {
		if (type == 2)
			return;
		jumpTime++;
		// Step is 12 − jumpTime dpi: 11 up at frame 1, 0 at 12, 8 down at 20, a net rise of 30
		// dpi.
		y -= (12 - jumpTime) * Mario_2.dpi();
		if (jumpTime >= 20)
			hp = 0;
	}

	/**
	 * 顶出的金币转动
	 */
	@Override
	public void ChangeImage() {
		if (type == 1) {
			// frame cycles 0–7, showing coin images 0 to 3 for two frames each.
			frame = (frame + 1) % 8;
			image = LoadResource.coin.get(frame / 2);
		}
	}
}
