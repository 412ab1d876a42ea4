package Mario.ZXC.title;

import Mario.ZXC.R;
import Mario.ZXC.load.LoadResource;
import Mario.ZXC.menu.MenuActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Title screen: a touch or a key opens the menu in its place. The exit paths land here after System.exit(0),
 * in a new process, so it loads the resources itself.
 */
public class TitleActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoadResource.Load(this);
		setContentView(R.layout.title);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP)
			Open();
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// back leaves, volume keys set the volume
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_VOLUME_UP
				|| keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			return super.onKeyDown(keyCode, event);
		Open();
		return true;
	}

	void Open() {
		if (isFinishing())
			return;
		startActivity(new Intent(this, MenuActivity.class));
		finish();
	}
}
