package Mario.ZXC.mario;

import Mario.ZXC.R;
import Mario.ZXC.load.DialogStart;
import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.load.LoadResource;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.util.Random;

/**
 * The game screen: a full-screen MarioView, which runs its own thread and takes touches and keys.
 */
public class MarioActivity extends Activity {

	MarioView mv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// MarioView reads the lists, the screen size and both save files in its constructor
		LoadResource.Load(this);
		LoadActivity.CheckFiles(this);
		// gameState is static: after a won game (GAME_WIN) the process goes on, and a new
		// game screen must open on the panel
		MarioView.gameState = 4;
		setContentView(R.layout.main);
		mv = (MarioView) findViewById(R.id.mario_view);
		mv.requestFocus();
	}

	/** Keys MarioView did not take: back in play, or any key while the view has no focus. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (!mv.hasFocus() && mv.onKeyDown(keyCode, event))
			return true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// back in play pauses and offers the exit of the pause menu's last row
			mv.onKeyDown(KeyEvent.KEYCODE_MENU, event);
			if (mv.readFile("open.dat", this).equals("1"))
				mv.finish_game();
			else {
				int n = new Random().nextInt(8) + 1;
				DialogStart.getInstance().show(this, n + "", "app" + n);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
