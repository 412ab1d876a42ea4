/*
 * An enemy that walks until ChangeState makes it a still shell with a 10-frame grace, counted down
 * in ChangeStateTime. While grace lasts its speed is held at 0. Once a shell gains speed, Logic
 * moves it clear of Mario on its first moving frame. CollisionWithEnemy lets it knock the enemies
 * it touches away.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * 乌龟: 踩一下缩进壳里, 碰一下壳就踢出去, 滑动的壳撞飞别的敌人
 */
public class Tortoise extends Enemy {
	String shell = "龟壳";
	int shellImage = 6;
	int grace; // 刚踩成壳的几帧里不会被踢出
	int lastSpeed;

	public Tortoise(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "乌龟";
		xSpeed = 2;
		Frames(4, 5);
	}

	public void Logic(MarioView mv) {
		if (state.equals(shell)) {
			if (grace > 0) {
				// 同一次踩下去的接触不算踢
				xSpeed = 0;
			} else if (xSpeed > 0 && lastSpeed == 0 && !hitbullet_or_tortoise) {
				// 刚被踢出: 先离开马里奥, 免得下一帧撞到他
				Mario_2 m = mv.getMario();
				Rect r = m.getRect1();
				if (dir == 2)
					x = Math.max(x, m.x + r.right + 1);
				else
					x = Math.min(x, m.x + r.left - W() - 1);
			}
			lastSpeed = xSpeed;
		}
		Walk();
	}

	/**
	 * 被踩: 走路的缩进壳里, 滑动的壳停下
	 */
	public void ChangeState() {
		if (!state.equals(shell)) {
			state = shell;
			image = Img(shellImage);
		}
		xSpeed = 0;
		lastSpeed = 0;
		grace = 10;
	}

	public void ChangeStateTime() {
		super.ChangeStateTime();
		if (grace > 0)
			grace--;
	}

	/**
	 * 滑动的壳撞飞碰到的其他敌人
	 */
	public void CollisionWithEnemy(MarioView mv) {
		ArrayList<Enemy> list = MarioView.getNowLevel().getEnemy();
		for (int i = 0; i < list.size(); i++) {
			Enemy e = list.get(i);
			// The hit flag is set on each struck enemy, so each one adds 50 points and plays sound
			// 16 only once.
			if (e != this && !e.hitbullet_or_tortoise && Rectangle_CollisionWithSprite(e.x, e.y, e)) {
				e.hitbullet_or_tortoise = true;
				e.hit_bullet_or_tortois_dir = dir;
				mv.getMario().score += 50;
				MarioView.PlayMusic(16);
			}
		}
	}
}
