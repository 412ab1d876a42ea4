/*
 * Boss enemy. Logic applies gravity and walls, Move paces between left and right, ThrowFire spawns
 * and moves fireballs and hurts Mario on contact, and Draw paints them after the body. Bullet hits
 * are cleared again by Dead3 until the level's isWin is set, after which Beaten makes Logic knock
 * it out and stops pacing and fire.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * 库巴: 来回走, 向马里奥喷火. 只有踩第十下 (MarioView 设 isWin) 才会倒下, 子弹只是被挡住.
 */
public class Koopa extends Enemy {
	/**
	 * left is six tiles (288 dpi) left of the start; right is the start.
	 */
	float left, right; // 来回走的范围
	int fireTime;
	Bitmap fireImage;
	/**
	 * Each entry is x, y and horizontal speed per frame in pixels.
	 */
	ArrayList<float[]> fire = new ArrayList<float[]>(); // 火球: x, y, 速度

	public Koopa(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "库巴";
		xSpeed = 2;
		Frames(39);
		fireImage = Img(36);
		left = x - 288 * Mario_2.dpi();
		right = x;
	}

	/**
	 * 第十下踩中以后才算打倒
	 */
	boolean Beaten() {
		// Needs both a hit and the level already won.
		return hitbullet_or_tortoise && MarioView.getNowLevel().isWin;
	}

	public void Logic(MarioView mv) {
		if (Beaten())
			KnockOut();
		else if (OnScreen())
			Fall();
	}

	public void Move(MarioView mv) {
		if (Beaten() || !OnScreen())
			return;
		x += (dir == 2 ? xSpeed : -xSpeed) * Mario_2.dpi();
		// Clamped and reversed at either end, so it never leaves the range.
		if (x <= left) {
			x = left;
			dir = 2;
		} else if (x >= right) {
			x = right;
			dir = 1;
		}
	}

	/**
	 * 每隔一段时间朝马里奥喷一个火球; 火球碰到马里奥就让他受伤
	 */
	public void ThrowFire(MarioView mv) {
		Mario_2 m = mv.getMario();
		float d = Mario_2.dpi();
		float fw = fireImage == null ? 48 * d : fireImage.getWidth();
		float fh = fireImage == null ? 48 * d : fireImage.getHeight();
		// Counts only while firing is possible; at 60 frames per second, 90 frames would be one
		// and a half seconds.
		if (!Beaten() && m.hp > 0 && OnScreen() && ++fireTime >= 90) {
			fireTime = 0;
			boolean toLeft = m.x < x;
			// Spawns at the side facing Mario, a quarter of the body height down, moving 6 dpi per
			// frame.
			fire.add(new float[] { toLeft ? x - fw : x + W(), y + H() / 4, toLeft ? -6 * d : 6 * d });
		}
		Rect r = m.getRect1();
		// Walks backwards so removing an entry skips none.
		for (int i = fire.size() - 1; i >= 0; i--) {
			float[] f = fire.get(i);
			f[0] += f[2];
			// Box overlap between the fireball and Mario's rect offset by his position, skipped
			// while he has no-collision time.
			if (m.hp > 0 && m.getNoCheckCollisionTime() <= 0 && m.x + r.left <= f[0] + fw
					&& m.x + r.right >= f[0] && m.y + r.top <= f[1] + fh && m.y + r.bottom >= f[1]) {
				fire.remove(i);
				m.Dead(mv);
			} else if (f[0] + fw < 0 || f[0] > LoadActivity.ScreenWidth)
				fire.remove(i);
		}
	}

	/**
	 * 子弹打中只是挡住: 没被踩第十下就清掉被打中的标记
	 */
	public void Dead3(MarioView mv) {
		// A hit before the win is undone, so bullets only stop it for a moment.
		if (hitbullet_or_tortoise && !MarioView.getNowLevel().isWin)
			hitbullet_or_tortoise = false;
	}

	public void Draw(Canvas canvas) {
		super.Draw(canvas);
		// Fireballs need their own image; without one they still move and hit but are not drawn.
		if (fireImage != null)
			for (int i = 0; i < fire.size(); i++)
				canvas.drawBitmap(fireImage, fire.get(i)[0], fire.get(i)[1], null);
	}
}
