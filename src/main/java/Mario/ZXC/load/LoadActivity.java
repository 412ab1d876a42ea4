package Mario.ZXC.load;

import Mario.ZXC.title.TitleActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.FileOutputStream;

/**
 * Launcher: measures the screen, loads images and sounds, writes the save files a first run
 * lacks, then opens the title screen.
 */
public class LoadActivity extends Activity {

	/** Display size in pixels, landscape (the game runs only in landscape). */
	public static int ScreenWidth, ScreenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Measure(this);
		LoadResource.Load(this);
		CheckFiles(this);
		startActivity(new Intent(this, TitleActivity.class));
		finish();
	}

	static void Measure(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		ScreenWidth = Math.max(dm.widthPixels, dm.heightPixels);
		ScreenHeight = Math.min(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * MarioView parses level.dat and yaoxi_coin.dat with no fallback: a first run gets world 1
	 * ("730") and no coins ("0").
	 */
	public static void CheckFiles(Context context) {
		if (!context.getFileStreamPath("level.dat").exists())
			write(context, "level.dat", "730");
		if (!context.getFileStreamPath("yaoxi_coin.dat").exists())
			write(context, "yaoxi_coin.dat", "0");
	}

	static void write(Context context, String file, String text) {
		try {
			FileOutputStream out = context.openFileOutput(file, Context.MODE_PRIVATE);
			out.write(text.getBytes());
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
