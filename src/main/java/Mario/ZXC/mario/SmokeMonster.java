/*
 * An enemy that starts following Mario once it has shown on screen and drifts toward his x each
 * frame. Each 120th call to ThrowThornBlame while it is active, on screen and not knocked out
 * drops a Thorn headed toward Mario's side.
 */
package Mario.ZXC.mario;

import android.graphics.Bitmap;

/**
 * 烟雾怪: 在屏幕上方跟着马里奥, 不时扔下背刺怪. 碰到它没事, 子弹能打下来.
 */
public class SmokeMonster extends Enemy {
	boolean active; // 出现在屏幕上以后一直跟着马里奥
	int throwTime;

	/**
	 * y 是屏幕顶部附近的小值, 不是瓷砖行
	 */
	public SmokeMonster(float x, float y, Bitmap image) {
		super(x, y, image);
		name = "烟雾怪";
		Frames(10, 11);
	}

	/**
	 * 扔下的敌人
	 */
	Enemy Throw() {
		return new Thorn(x, y + H(), image);
	}

	public void ThrowThornBlame(MarioView mv) {
		if (!active || hitbullet_or_tortoise || mv.getMario().hp <= 0 || !OnScreen())
			return;
		if (++throwTime >= 120) {
			throwTime = 0;
			Enemy e = Throw();
			e.dir = mv.getMario().x < x ? 1 : 2;
			// 只往列表里加, 不删 (MarioView 按下标遍历)
			MarioView.getNowLevel().getEnemy().add(e);
		}
	}

	public void Move(MarioView mv) {
		if (hitbullet_or_tortoise)
			return;
		if (!active)
			active = OnScreen();
		if (active) {
			// 追到马里奥上方, 距离越远越快
			float d = Mario_2.dpi();
			// It moves 1/16 of the gap, capped at 20*dpi either way: a 480 px gap at dpi 1 gives
			// 30, cut to 20.
			float v = (mv.getMario().x - x) / 16;
			x += Math.max(-20 * d, Math.min(20 * d, v));
		}
	}
}
