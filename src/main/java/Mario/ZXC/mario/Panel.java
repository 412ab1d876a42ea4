/*
 * Draws Mario's score and coins, the world name and the level time at dpi-scaled spots. Logic runs
 * the level clock: it takes one from the Level's time for each elapsed second and calls Dead3
 * whenever time is 0.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 得分框: 分数, 金币, 世界和剩余时间; 时间每秒减1, 到0时Mario死
 */
public class Panel {
	private long last; // 上次减时间的时刻

	public void Draw(MarioView mv, Canvas canvas, Paint paint) {
		Mario_2 m = mv.getMario();
		Level lv = MarioView.getNowLevel();
		float dpi = Mario_2.dpi();
		canvas.drawText("SCORE " + m.getScore(), 100 * dpi, 50 * dpi, paint);
		canvas.drawText("x " + m.getCoin_value(), 155 * dpi, 103 * dpi, paint);
		canvas.drawText("WORLD " + lv.getLevel_name(), LoadActivity.ScreenWidth / 2f - 80 * dpi, 50 * dpi, paint);
		canvas.drawText("TIME " + lv.getTime(), LoadActivity.ScreenWidth - 420 * dpi, 50 * dpi, paint);
	}

	public void Logic(MarioView mv) {
		Mario_2 m = mv.getMario();
		Level lv = MarioView.getNowLevel();
		long now = System.currentTimeMillis();
		// 暂停, 通关面板, 死亡和过关时时间不走
		if (now - last > 1500 || m.hp <= 0 || m.win_state == 1 || lv.isWin) {
			last = now;
			return;
		}
		if (now - last >= 1000) {
			// Adding 1000 instead of setting last to now keeps the leftover: last 0 and now 1200
			// give last 1000, so the next tick comes at 2000.
			last += 1000;
			if (lv.time > 0)
				lv.time--;
			if (lv.time == 0)
				m.Dead3(mv);
		}
	}
}
