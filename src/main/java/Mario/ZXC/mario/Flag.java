/*
 * Goal flag. Each UpMove call hides Mario above the screen and, on the first call, marks his win
 * and pauses the level music; the flag rises for 48 calls, then sets isWin and adds the centred
 * win picture once.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.load.LoadResource;

import android.graphics.Bitmap;

/**
 * 终点的旗子: 升起后本关胜利, Level.GotoNextLevel 再进入下一关
 */
public class Flag extends Sprite {
	/** 0: 旗子在升, 1: 已过关 (换关时清0) */
	static int finishfont;
	private int time;

	public Flag(float x, float y, Bitmap image) {
		super(x, y, image);
	}

	public void UpMove(MarioView mv) {
		Mario_2 m = mv.getMario();
		// 换关前Mario一直藏在屏幕上方: 不会落地死掉, 也不会再碰到终点
		m.y = -8888;
		m.state = "右停";
		// Only the first call, and only if Mario has not already won, changes win_state and pauses
		// music.
		if (time == 0 && m.win_state == 0) {
			m.win_state = 1;
			if (MarioView.getNowLevel().getGm() != null)
				MarioView.getNowLevel().getGm().PuaseMusic(true);
		}
		// 48 frames of 4 dpi raise the flag 192 dpi, four 48-dpi tiles.
		if (time < 48) {
			time++;
			y -= 4 * Mario_2.dpi();
		} else if (finishfont == 0) {
			finishfont = 1;
			MarioView.getNowLevel().isWin = true;
			m.finish_state = 0;
			Bitmap win = LoadResource.bg.get(16);
			// Centres bg image 16 on the screen.
			Level.winpic.add(new Winpic((LoadActivity.ScreenWidth - win.getWidth()) / 2f,
					(LoadActivity.ScreenHeight - win.getHeight()) / 2f, win));
		}
	}
}
