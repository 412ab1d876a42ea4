/*
 * Hit effect whose ChangeImage steps through blast images 0 to 2, then sets hp to 0.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadResource;

import android.graphics.Bitmap;

/**
 * 击中特效: blast 0..2 各显示3帧, 然后消失
 */
public class Blast extends Sprite {
	private int time;

	public Blast(float x, float y, Bitmap image) {
		super(x, y, image);
	}

	@Override
	public void ChangeImage() {
		time++;
		// time 1–2 shows image 0, 3–5 image 1, 6–8 image 2; at 9, 9/3 = 3 ends it.
		if (time / 3 > 2)
			hp = 0;
		else
			image = LoadResource.blast.get(time / 3);
	}
}
