package Mario.ZXC.menu;

import Mario.ZXC.R;
import Mario.ZXC.mario.MarioActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * World choice: one button per world the saved progress has reached. The chosen world goes to
 * level.dat, where MarioView starts.
 */
public class MenuActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.world);
		LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
		int reached = Reached();
		for (int i = 1; i <= reached; i++) {
			final int n = i;
			Button b = new Button(this);
			b.setText("World " + n);
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Start(n);
				}
			});
			layout.addView(b);
		}
	}

	/**
	 * zxc.dat holds W*365 for world W reached ((v-365)/365 is W-1, as MarioView decodes it);
	 * 3285 after the last world; missing or unreadable means world 1.
	 */
	int Reached() {
		try {
			FileInputStream in = openFileInput("zxc.dat");
			byte[] b = new byte[in.available()];
			in.read(b);
			in.close();
			int w = (Integer.parseInt(new String(b, "UTF-8").trim()) - 365) / 365 + 1;
			return Math.max(1, Math.min(8, w));
		} catch (Exception e) {
			return 1;
		}
	}

	void Start(int n) {
		if (isFinishing())
			return;
		try {
			FileOutputStream out = openFileOutput("level.dat", Context.MODE_PRIVATE);
			out.write(String.valueOf((n + 1) * 365).getBytes());
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startActivity(new Intent(this, MarioActivity.class));
		finish();
	}
}
