/*
 * Broken-brick effect whose ChangeImage plays six blast images chosen by the broken tile's type,
 * then sets hp 0.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadResource;

import android.graphics.Bitmap;

/**
 * 碎砖块: 按砖的类型播放一组6帧 (5: blast 3-8, 27: 9-14, 47: 15-20), 然后消失
 */
public class Brick extends Sprite {
	private int first;
	private int time;

	public Brick(float x, float y, Bitmap image, Tile broken) {
		super(x, y, image);
		// Any type other than 27 or 47 uses the run from index 3.
		first = broken.getType() == 27 ? 9 : broken.getType() == 47 ? 15 : 3;
	}

	@Override
	public void ChangeImage() {
		time++;
		// time 1 shows first + 0, time 11 shows first + 5, time 12 gives 12/2 = 6 > 5 and ends it.
		if (time / 2 > 5)
			hp = 0;
		else
			image = LoadResource.blast.get(first + time / 2);
	}
}
