/*
 * Shows a shared dialog that offers an app for download and also serves as the game's exit prompt.
 * show() reads the app list and name files from private storage. When the requested app is already
 * listed, it swaps in a random unlisted slot, then loads that slot's icon from the external
 * ZXC_Mario folder. Clicking the layout, the promo image or the icon starts UpdateService_Start
 * with the shown app's name and file. The exit button posts a level-specific message through
 * MarioView.sendReq, opens TitleActivity and ends the process.
 */
package Mario.ZXC.load;

import Mario.ZXC.R;
import Mario.ZXC.mario.MarioView;
import Mario.ZXC.title.TitleActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

import org.apache.http.util.EncodingUtils;

public class DialogStart {
	/**
	 * Created lazily by getInstance and reused afterward, so every field below carries over from
	 * one show() call to the next.
	 */
	private static DialogStart dialogAD;

	int button_num = 0;
	String app_name_file,app_name,app_size,file_name;

	TextView game_name;
	Button start_jixu,start_tuichu;

	FileInputStream f;

	public static DialogStart getInstance() {
		if (dialogAD == null) {
			dialogAD = new DialogStart();
		}
		return dialogAD;
	}
	/**
	 * Kept only so onKeyDown can finish the Activity that last showed the dialog.
	 */
	Context context1;

	/**
	 * txt selects the private file "txt"+txt that holds the display name, and appname is both the
	 * key searched in the list and the icon file name under ZXC_Mario.
	 */
	public void show(final Context context,String txt,String appname) {
		String applist = "no";
		try {
			applist = readFile("applist.dat", context);
		} catch (Exception e) {
		}
		// readFile catches its own errors and returns an empty string, so the "no" default stays
		// only if readFile itself throws; otherwise the list text is searched below.
		if(!applist.equals("no"))
		{
			if(applist.indexOf(appname)!=-1)
			{
				// The app is already listed: try to pick a random app slot that is not
				int c = 0;
				while(true)
				{
					Random random = new Random();
					// nextInt(8)+1 gives 1 to 8; for example index 3, absent from the list, sets
					// txt to "3" and appname to "app3", so the name is later read from "txt3" and
					// the icon from ZXC_Mario/app3.
					int index = random.nextInt(8)+1;
					if(applist.indexOf("app"+index)==-1)
					{
						txt = index+"";
						appname = "app"+index;
						break;
					}
					// The check follows each draw, so at most 22 draws are made (c runs 0 to 21);
					// if all of them hit listed slots, txt and appname keep the caller's values.
					if(c>20)
					{
						break;
					}
					c++;
				}
			}
		}
		context1 = context;
		// Stored in a field so the download listeners can capture it through shown_file.
		file_name=appname;
		LayoutInflater inflater = LayoutInflater.from(context);
		final LinearLayout layout = (LinearLayout) inflater
				.inflate(R.layout.dialog_hpad, null);
		// Not cancelable, so back presses and outside touches do not close it; only the close,
		// continue and exit controls dismiss it.
		final Dialog dialog = new AlertDialog.Builder(context).create();
		dialog.setCancelable(false);
		dialog.show();
		// The custom layout is set on the window after show(), once the dialog has installed its
		// own content, so it is not overwritten.
		dialog.getWindow().setContentView(layout);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		dialog.getWindow().setAttributes(lp);
		
		game_name=(TextView)layout.findViewById(R.id.game_name);
		try {
			// Keeps only the text before the first hyphen, so a file holding "abc-def" shows
			// "abc".
			app_name = readFile("txt"+txt,context).split("-")[0];
			game_name.setText(app_name);
		} catch (Exception e) {
		}
		
		// The click listeners send this dialog's app, even after a later show() on this shared
		// instance.
		final String shown_name = app_name, shown_file = file_name;
		ImageView imgapp = (ImageView) layout.findViewById(R.id.app_icon);
		// If the icon file cannot be opened, f keeps the stream, now closed, that the previous
		// show() call left in it, because this singleton keeps its fields between calls.
		String path = Environment.getExternalStorageDirectory()+"/ZXC_Mario/"+appname;
		try {
			f = new FileInputStream(path);
		} catch (FileNotFoundException e) {
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		BufferedInputStream bis = new BufferedInputStream(f);
		Bitmap bm = BitmapFactory.decodeStream(bis, null, options);
		// Closing the buffered wrapper also closes f.
		try { bis.close(); } catch (Exception e) { }
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();  
		
		if (bm != null) {
			// Scale the icon relative to a 1280x720 reference screen
			Matrix matrix = new Matrix(); 
			// Ratios are against a 1280x720 reference. On a 1920x1080 screen both are 1.5, so a
			// 100x100 icon becomes 150x150. On 800x480 they are 0.625 and about 0.667, so the
			// icon's aspect ratio changes.
			float scaleX=(float)dm.widthPixels/1280;
			float scaleY=(float)dm.heightPixels/720;
			matrix.postScale(scaleX, scaleY);
			bm= Bitmap.createBitmap(bm,0,0,bm.getWidth(),bm.getHeight(),matrix,true);
			imgapp.setImageBitmap(bm);
		}
		
		LinearLayout dialog_layout = (LinearLayout) layout.findViewById(R.id.dialog_layout);
		dialog_layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Three views (this layout, the promo image and the icon) start the same download
				// service with identical extras, each followed by the same toast.
				Intent updateIntent = new Intent(context, UpdateService_Start.class);
				updateIntent.putExtra("titleId", R.string.app_name);
				updateIntent.putExtra("app_name", shown_name);
				updateIntent.putExtra("app_file", shown_file);
				context.startService(updateIntent);

								Toast.makeText(context, "正在下载,请稍后...", Toast.LENGTH_LONG)
								.show();
							}
						});

		    	
		    	ImageView app_close1=(ImageView)layout.findViewById(R.id.app_close1);
		    	app_close1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		    	
		    	// Both this button and the close icon only dismiss the dialog, leaving the game
		    	// running.
		    	start_jixu=(Button)layout.findViewById(R.id.start_jixu);
		    	start_jixu.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		    	
		    	start_tuichu=(Button)layout.findViewById(R.id.start_tuichu);
		    	start_tuichu.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							// Levels 1 to 8 each pair a raw drawable with their own share text,
							// and any other level sends nothing. Exceptions here are swallowed, so
							// dismissal, the title screen and exit still follow.
							if(MarioView.getNowLevel().Level==1)
							{
								InputStream is = context.getResources().openRawResource(R.drawable.a0);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								MarioView.sendReq(context, "我正在玩超级马里奥,马里奥救公主的故事就从这里开始了。",
						        		"欢迎来到ZXC Mario第一世界,马里奥救公主的故事就从这里开始。吃到蘑菇会长大,再吃到花朵就可以发子弹了!告诉你一些经典的小秘密,这一关隐藏了一个奖命蘑菇,有一颗幸运星,有一个水管能通往地下,地下有大量的金币,还能走捷径哦!千万不要吃到紫色蘑菇,那是毒蘑菇!", mBitmap);
							} else if(MarioView.getNowLevel().Level==2) {
								InputStream is = context.getResources().openRawResource(R.drawable.a2);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								MarioView.sendReq(context, "我已经过关进入超级马里奥第二世界,是不是有点似曾相识的感觉。",
						        		"你已经顺利进入ZXC Mario第二世界,这一关比上一关要增加了不少难度哦!是不是有似曾相识的感觉,小时候玩的超级玛丽也是这样,不过你这次玩的难度可要增加了不少,想要顺利通过这一关,估计你还要费一些周折,不信你试试看。", mBitmap);
							} else if(MarioView.getNowLevel().Level==3) {
								InputStream is = context.getResources().openRawResource(R.drawable.a3);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								MarioView.sendReq(context, "我已经进入超级马里奥第三世界——蘑菇云!", 
						        		"你已经顺利进入ZXC Mario第三世界，蘑菇云可不太好过关，难度不算大，但要的是耐心和仔细，加油，一定没问题！隐藏了一个奖命蘑菇，还有一颗幸运星。快来和小伙伴们分享一下你的成果吧！", mBitmap);
							} else if(MarioView.getNowLevel().Level==4) {
								InputStream is = context.getResources().openRawResource(R.drawable.a4);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								MarioView.sendReq(context, "我已经进入超级马里奥第四世界——沙漠星空,还有比我强的吗?", 
						        		"你已经进入ZXC Mario第四世界，从这一关开始，已经完全开始上难度了，大炮，烟雾怪，背刺怪轮番上阵。沙漠星空应该不会是你的藏身之地。过了这一关的考验，你就是一个全新的成熟的马里奥，充满战斗力的马里奥！", mBitmap);
							} else if(MarioView.getNowLevel().Level==5) {
								InputStream is = context.getResources().openRawResource(R.drawable.a5);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								MarioView.sendReq(context, "我已经进入超级马里奥第五世界——冰雪海洋,我已经是马里奥斗士了!", 
						        		"你已经进入ZXC Mario第五世界，你还活着，你的战斗力太强了，这一关你要经历冰雪海洋的考验！经过上一关的磨练，这一关正是你提高锻炼的一个最好的机会，第五世界可有好多金币哦，机会难得，不能错过！", mBitmap);
							} else if(MarioView.getNowLevel().Level==6) {
								InputStream is = context.getResources().openRawResource(R.drawable.a6);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								MarioView.sendReq(context, "我已经进入超级马里奥第六世界——魔幻丛林,闯过丛林就能发现城堡了!", 
						        		"你已经进入ZXC Mario第六世界，魔幻丛林非常难，你一定要坚持住，胜利就在眼前，闯过魔幻丛林就能进去库巴的城堡了！一定要珍惜生命，吃到花朵，毛毛虫最怕的就是子弹。快来和小伙伴们分享一下你的成果吧！", mBitmap);
							} else if(MarioView.getNowLevel().Level==7) {
								InputStream is = context.getResources().openRawResource(R.drawable.a7);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								MarioView.sendReq(context, "我已经进入超级马里奥第七世界,我正在地狱一般的城堡里面战斗!", 
						        		"你已经进入ZXC Mario第七世界，库巴地狱一般的城堡里面到处都是幽灵妖魔鬼怪，有变异的巨型三角怪，巨型黑壳，巨型背刺怪，凶险无比。还有务必要记住，这一关必须找到金钥匙才能打开生命之门过关，库巴把碧奇公主就藏在里面！！", mBitmap);
							} else if(MarioView.getNowLevel().Level==8) {
								InputStream is = context.getResources().openRawResource(R.drawable.a8);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								MarioView.sendReq(context, "我已经进入超级马里奥最后的世界!正在和库巴进行PK大战!", 
						        		"恭喜你，你已经进入ZXC Mario最后的世界，这一次你要和库巴进行一场PK决斗了，踩到库巴头部10次你就赢了，公主就能获救！有了前面七个世界生与死的考验，最后的大决战可不能放弃呀！快去和小伙伴们分享一下你的成果吧！", mBitmap);
							}
						}catch (Exception e1) {
						}
						dialog.dismiss();
						// startActivity must run before System.exit(0), which ends the process and
						// stops any statement after it.
						Intent intent = new Intent(context, TitleActivity.class);
					    context.startActivity(intent);
					    System.exit(0);
					}
				});
		    	
		    	ImageView startadimg=(ImageView)layout.findViewById(R.id.startadimg);
		    	startadimg.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {

						Intent updateIntent = new Intent(context, UpdateService_Start.class);
						updateIntent.putExtra("titleId", R.string.app_name);
						updateIntent.putExtra("app_name", shown_name);
						updateIntent.putExtra("app_file", shown_file);
						context.startService(updateIntent);

						Toast.makeText(context, "正在下载,请稍后...", Toast.LENGTH_LONG)
						.show();
					}
				});
		    	
		    	ImageView app_icon = (ImageView) layout.findViewById(R.id.app_icon);
		    	app_icon.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent updateIntent = new Intent(context, UpdateService_Start.class);
						updateIntent.putExtra("titleId", R.string.app_name);
						updateIntent.putExtra("app_name", shown_name);
						updateIntent.putExtra("app_file", shown_file);
						context.startService(updateIntent);

						Toast.makeText(context, "正在下载,请稍后...", Toast.LENGTH_LONG)
						.show();
					}
				});
	             
	}
	
	/**
	 * Replaces the whole private file with writestr's bytes in the platform default charset;
	 * failures are printed and ignored.
	 */
	public void writeFile(String fileName,String writestr,Context context){try{FileOutputStream fout = context.openFileOutput(fileName,Context.MODE_PRIVATE);byte [] bytes = writestr.getBytes();fout.write(bytes);fout.close();}catch (Exception e){e.printStackTrace();}}
	/**
	 * Sizes the buffer from available(), reads once, then decodes the bytes as UTF-8; any failure
	 * prints a stack trace and yields an empty string.
	 */
	public String readFile(String fileName,Context context){String res="";try{FileInputStream fin = context.openFileInput(fileName);int length = fin.available();byte [] buffer = new byte[length];fin.read(buffer);res = EncodingUtils.getString(buffer, "UTF-8");fin.close();}catch(Exception e){e.printStackTrace();}return res;}
	
	/**
	 * Every key is reported as handled. Back finishes the Activity given to the last show(), so
	 * show must already have run with an Activity context before this is called.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			((Activity) context1).finish();
		}
		return true;
	}
	
}
