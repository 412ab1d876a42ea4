/*
 * Runs each download request on its own background thread. onStartCommand reads the extras and
 * creates the notification channel on API 26 and up; download then streams the file from server
 * into ZXC_Mario while notice keeps one notification per start id current. On success the file
 * name is appended to applist.dat and an install intent is started; on failure the partly written
 * file is deleted and a toast is posted through the main-thread handler. Each thread ends by
 * calling stopSelf with its own start id.
 */
package Mario.ZXC.load;

import Mario.ZXC.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a recommended app (extras titleId, app_name, app_file from DialogStart) into
 * ZXC_Mario/ on external storage beside the icons, lists it in applist.dat so DialogStart offers
 * another slot next time, then asks the system to install it.
 */
public class UpdateService_Start extends Service {

	/** Recommended-app server; the file asked for is server + app_file + ".apk". */
	public static String server = "http://127.0.0.1:8080/";

	/**
	 * Channel id for notifications built on API 26 and up.
	 */
	static final String CHANNEL = "download";

	/**
	 * Set in onStartCommand before the download thread starts, so notice and toast always find it.
	 */
	NotificationManager nm;
	Handler handler;

	@Override
	public IBinder onBind(Intent intent) {
		// Only started with startService; binding is refused.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		// A null intent or a missing file name leaves nothing to download, so only this start id
		// is stopped.
		if (intent == null || intent.getStringExtra("app_file") == null) {
			stopSelf(startId);
			return START_NOT_STICKY;
		}
		nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		handler = new Handler(Looper.getMainLooper());
		if (Build.VERSION.SDK_INT >= 26) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
		}
		// Falls back to the app_name string when titleId is absent.
		final String title = getString(intent.getIntExtra("titleId", R.string.app_name));
		final String name = intent.getStringExtra("app_name");
		final String file = intent.getStringExtra("app_file");
		new Thread() {
			@Override
			public void run() {
				// A missing or empty display name is replaced by the file name in every
				// notification and toast.
				download(startId, title, name == null || name.length() == 0 ? file : name, file);
				// stopSelf(startId) stops the service only if no later start request has arrived.
				stopSelf(startId);
			}
		}.start();
		return START_NOT_STICKY;
	}

	/**
	 * id is the start id and also the notification id, so each request keeps its own notification.
	 */
	void download(int id, String title, String name, String file) {
		File dir = new File(Environment.getExternalStorageDirectory() + "/ZXC_Mario/");
		File apk = new File(dir, file + ".apk");
		notice(id, title, name + " 正在下载 0%", android.R.drawable.stat_sys_download, 0);
		FileOutputStream out = null;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(server + file + ".apk").openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + conn.getResponseCode());
			}
			// -1 when the server sends no length; then pct stays 0 and the length check below is
			// skipped.
			long total = conn.getContentLength();
			dir.mkdirs();
			InputStream in = conn.getInputStream();
			out = new FileOutputStream(apk);
			byte[] buf = new byte[8192];
			long done = 0;
			int n, shown = 0;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				done += n;
				// Update the progress only when the percentage moves by 5
				int pct = total > 0 ? (int) (done * 100 / total) : 0;
				// With total 1000: at done 130, pct 13 ≥ 0 + 5 is shown; the next update waits for
				// 18 or more.
				if (pct >= shown + 5) {
					shown = pct;
					notice(id, title, name + " 正在下载 " + pct + "%", android.R.drawable.stat_sys_download, pct);
				}
			}
			if (total > 0 && done != total) {
				throw new Exception("short download");
			}
			out.close();
			in.close();
			conn.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
			// Drop a partly written file
			if (out != null) {
				try {
					out.close();
				} catch (Exception e1) {
				}
				// Only deleted when the output stream was opened; an HTTP error before that never
				// creates the file.
				apk.delete();
			}
			notice(id, title, name + " 下载失败", android.R.drawable.stat_notify_error, -1);
			toast(name + " 下载失败");
			return;
		}
		notice(id, title, name + " 下载完成", android.R.drawable.stat_sys_download_done, -1);
		// Appended, so DialogStart.show sees this app as taken and picks another slot
		try {
			// MODE_APPEND keeps earlier entries, so after two downloads the file reads like
			// "app3,app5,".
			FileOutputStream fout = openFileOutput("applist.dat", Context.MODE_APPEND);
			fout.write((file + ",").getBytes());
			fout.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Failing to start the installer is reported by toast; the downloaded file stays in place.
		try {
			startActivity(install);
		} catch (Exception e) {
			e.printStackTrace();
			toast(name + " 安装失败");
		}
	}

	/** progress -1 shows no bar */
	void notice(int id, String title, String text, int icon, int progress) {
		Notification.Builder b = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(this, CHANNEL)
				: new Notification.Builder(this);
		b.setSmallIcon(icon).setContentTitle(title).setContentText(text).setOnlyAlertOnce(true);
		if (progress >= 0) {
			// Ongoing only while a bar shows; the final notice uses the same id and replaces it
			// with a plain one.
			b.setProgress(100, progress, false).setOngoing(true);
		}
		nm.notify(id, b.build());
	}

	void toast(final String text) {
		// download runs off the main thread, so the toast is posted to the main looper.
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(UpdateService_Start.this, text, Toast.LENGTH_LONG).show();
			}
		});
	}
}
