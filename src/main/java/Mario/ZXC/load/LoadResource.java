package Mario.ZXC.load;

import Mario.ZXC.R;
import Mario.ZXC.mario.Mario_2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Every image list and sound effect the game draws and plays, shared by all screens. Images are
 * the files assets/<list>/<index>.png, scaled by Mario_2.dpi() (maps to the whole screen).
 */
public class LoadResource {

	public static ArrayList<Bitmap> mario = new ArrayList<Bitmap>(), yaoxi = new ArrayList<Bitmap>(),
			tile = new ArrayList<Bitmap>(), enemy = new ArrayList<Bitmap>(), bg = new ArrayList<Bitmap>(),
			map = new ArrayList<Bitmap>(), coin = new ArrayList<Bitmap>(), button = new ArrayList<Bitmap>(),
			food = new ArrayList<Bitmap>(), weapon = new ArrayList<Bitmap>(), blast = new ArrayList<Bitmap>(),
			ui = new ArrayList<Bitmap>();

	/** gs[id].Play(musicID[id]) plays effect id (MarioView.PlayMusic). */
	public static GameSoundPool[] gs = new GameSoundPool[39];

	public static int[] musicID = new int[39];

	private static final int[] RAW = { R.raw.m0, R.raw.m1, R.raw.m2, R.raw.m3, R.raw.m4, R.raw.m5,
			R.raw.m6, R.raw.m7, R.raw.m8, R.raw.m9, R.raw.m10, R.raw.m11, R.raw.m12, R.raw.m13,
			R.raw.m14, R.raw.m15, R.raw.m16, R.raw.m17, R.raw.m18, R.raw.m19, R.raw.m20, R.raw.m21,
			R.raw.m22, R.raw.m23, R.raw.m24, R.raw.m25, R.raw.m26, R.raw.m27, R.raw.m28, R.raw.m29,
			R.raw.m30, R.raw.m31, R.raw.m32, R.raw.m33, R.raw.m34, R.raw.m35, R.raw.m36, R.raw.m37,
			R.raw.m38 };

	/**
	 * Loads everything once per process (a process started after System.exit(0) has every list
	 * empty); later calls do nothing. Measures the screen first if nobody has.
	 */
	public static void Load(Context context) {
		if (LoadActivity.ScreenWidth == 0)
			LoadActivity.Measure(context);
		// ui is filled last
		if (!ui.isEmpty())
			return;
		AssetManager am = context.getAssets();
		try {
			load(am, "mario", mario);
			load(am, "yaoxi", yaoxi);
			load(am, "tile", tile);
			load(am, "enemy", enemy);
			load(am, "bg", bg);
			load(am, "map", map);
			load(am, "coin", coin);
			load(am, "button", button);
			load(am, "food", food);
			load(am, "weapon", weapon);
			load(am, "blast", blast);
			for (int i = 0; i < RAW.length; i++) {
				gs[i] = new GameSoundPool();
				musicID[i] = gs[i].Load(context, RAW[i]);
			}
			load(am, "ui", ui);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static void load(AssetManager am, String name, ArrayList<Bitmap> list) throws IOException {
		list.clear();
		int n = am.list(name).length;
		for (int i = 0; i < n; i++) {
			InputStream in = am.open(name + "/" + i + ".png");
			Bitmap b = BitmapFactory.decodeStream(in);
			in.close();
			if (name.equals("map"))
				b = Bitmap.createScaledBitmap(b, LoadActivity.ScreenWidth, LoadActivity.ScreenHeight, true);
			else if (Mario_2.dpi() != 1)
				b = Bitmap.createScaledBitmap(b, Math.round(b.getWidth() * Mario_2.dpi()),
						Math.round(b.getHeight() * Mario_2.dpi()), true);
			list.add(b);
		}
	}
}
