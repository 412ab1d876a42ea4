/*
 * Runs the game screen as a SurfaceView. A background thread loops over Logic, Logic_Coin and Draw
 * at a fixed frame budget, while the UI thread's touch and key handlers change Mario and the
 * shared gameState. gameState decides what each pass does: GAME_ING plays nowLevel, GAME_COIN
 * plays index 8 of the level list, GAME_PANNEL shows the lives panel between attempts, GAME_PAUSE
 * shows a three-line menu, and GAME_WIN counts down to the menu activity. Sprite lists are static
 * on Level and Tile, so every clearing call affects them for the whole process. Progress, skin and
 * volume settings live in small private files, and a share button posts a level-specific message
 * through the WeChat SDK.
 */
package Mario.ZXC.mario;

import Mario.ZXC.R;
import Mario.ZXC.load.DialogStart;
import Mario.ZXC.load.DialogStartRE;
import Mario.ZXC.load.GameSoundPool;
import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.load.LoadResource;
import Mario.ZXC.menu.MenuActivity;
import Mario.ZXC.title.TitleActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.util.EncodingUtils;

/**
 * Implements SurfaceHolder.Callback so the surface lifecycle starts and stops the game thread, and
 * Runnable so the view itself is that thread's body.
 */
public class MarioView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

	public static final String PUBLISHER_ID = "YOUR_PUBLISHER_ID";

	public static final String InterstitialPPID = "YOUR_INTERSTITIAL_PPID";

	/**
	 * Field initializers run after the super constructor, so getContext() already returns the
	 * constructing context here. context1 is later used to start activities and is cast to
	 * Activity to finish it.
	 */
	Context context1 = this.getContext();

	/**
	 * Holds the nine levels built in the constructor, in order. level_read indexes it to choose
	 * nowLevel, and index 8 is the level that GAME_COIN draws and tests.
	 */
	ArrayList<Level> level = new ArrayList<Level>();

	/**
	 * Replaced by a new thread on every surfaceCreated. The old one ends once flag is cleared.
	 */
	public Thread t;

	public SurfaceHolder sh;

	/**
	 * paint draws HUD and menu text with the asset font at 40 dp-scaled size. paint1 draws footer
	 * text at 30 with the default typeface.
	 */
	public Paint paint, paint1;

	/**
	 * The single player sprite shared by every state. Its images come from the yaoxi sheet or the
	 * mario sheet depending on yaoxi.
	 */
	private Mario_2 mario;

	private Panel panel;

	/**
	 * Static loop switch read by run(). It is cleared by surfaceDestroyed, the win countdown and
	 * the quit paths, and any of these ends the thread after its current pass.
	 */
	public static boolean flag;

	public Typeface mFace;

	public Canvas canvas;

	/**
	 * level_read indexes level for the starting level. yaoxi becomes 1 only when yaoxi_coin reads
	 * exactly 1000, and it then selects the alternate sprite images. level_zxc is decoded like
	 * level_read but without the final minus one.
	 */
	int level_read, yaoxi_coin, yaoxi, level_zxc;

	/**** 游戏状态 ****/

	public final int GAME_ING = 0;

	public final int GAME_PAUSE = 1;

	public final int GAME_WIN = 2;

	public final int GAME_OVER = 3;

	public final int GAME_PANNEL = 4;

	public final int GAME_COIN = 5;

	/**
	 * Static and starting at 4 (GAME_PANNEL), so a freshly loaded game first shows the lives
	 * panel. Because it is static, the value carries over to the next MarioView in the same
	 * process.
	 */
	static int gameState = 4;

	/**
	 * Static, so getNowLevel can hand it out without a view reference. Draw and Logic read it
	 * every frame while in GAME_ING.
	 */
	static Level nowLevel;

	/**
	 * Set to 1 whenever the share button zone is touched.
	 */
	static int reopen = 0;

	/**
	 * stoptime: when nonzero, run() sleeps 800 ms and then clears it. gameState_F: the state the
	 * pause menu resumes. panelchange: frame countdown for the panel and win screens, reset to
	 * 150. mariohelp: 1 while the help overlay shows. fuhuo: 1 while the revive offer shows.
	 * fuhuo_value: revives used. coopa_value: stomps landed on 库巴. t_flag: 1 while a direction
	 * button is held.
	 */
	int stoptime, gameState_F, panelchange = 150, mariohelp, fuhuo, fuhuo_value,
			music = 10, sound = 1, coopa_value, t_flag;

	/**
	 * Set on every GAME_ING frame and cleared by the panel after it resets the level, so that
	 * reset runs once per visit to the panel.
	 */
	boolean isallreadyingame;

	/** 按钮start **/

	float menuTextX, menuTextY;

	/**
	 * Top-left corners of the on-screen controls, computed once in the constructor from the screen
	 * size and the button bitmaps. Draw paints the buttons here, and JudgmentButtonState hit-tests
	 * zones around these points.
	 */
	float leftbuttonX, leftbuttonY;

	float rightbuttonX, rightbuttonY;

	float AbuttonX, AbuttonY;

	float BbuttonX, BbuttonY;

	float downbuttonX, downbuttonY;

	float WXbuttonX, WXbuttonY;

	/** 按钮end **/

	float HelpX, HelpY, FuhuoX, FuhuoY;

	/**
	 * Pool that the tipN fields draw from. The lives panel picks tip1 to tip7 by life count.
	 */
	String[] tips = { "Tip: 别忘了有隐藏的奖命蘑菇哦,快去找找吧!",
			"    Tip: 当心,千万别吃到紫色的毒蘑菇!",
			"Tip: 吃到100个金币就能再奖励一条生命!",
			"Tip: 吃到花朵后,按红色按钮就能发子弹了",
			"Tip: 按住红色按钮可以加速前进,跑的更快,跳的更远!",
			"Tip: World7必须拿到金钥匙才能开启大门!",
			"Tip: 有的水管下面藏有宝藏，全都是金币!",
			"Tip: 安装推荐软件完成任务也可以解锁的!", "Tip: 三角怪可以踩死,可是乌龟却不能",
			"Tip: 吃到星星,在一定时间内可以所向无敌了!" };

	/**
	 * Any of the tips can be drawn. Each tipN is fixed for the life of this view.
	 */
	String tip1 = tips[new Random().nextInt(tips.length)];

	String tip2 = tips[new Random().nextInt(tips.length)];

	String tip3 = tips[new Random().nextInt(tips.length)];

	String tip4 = tips[new Random().nextInt(tips.length)];

	String tip5 = tips[new Random().nextInt(tips.length)];

	String tip6 = tips[new Random().nextInt(tips.length)];

	String tip7 = tips[new Random().nextInt(tips.length)];

	// IWXAPI 是第三方app和微信通信的openapi接口
	static IWXAPI api;

	private final String WX_APP_ID = "YOUR_WX_APP_ID";

	/**
	 * Order matters. The level list must be filled before nowLevel is taken from it, and
	 * LoadResource bitmaps and the LoadActivity screen size must already be loaded, because every
	 * button position and the start position read them.
	 */
	public MarioView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// 实例SurfaceHolder
		sh = super.getHolder();

		// 实例画笔,设置为抗锯齿
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);

		paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint1.setAntiAlias(true);

		// 设置取得焦点
		setFocusable(true);

		// Registers this view for the surface callbacks that start and stop the game thread.
		sh.addCallback(this);

		// 设置触屏
		setFocusableInTouchMode(true);

		setKeepScreenOn(true);

		// 注册到微信
		api = WXAPIFactory.createWXAPI(this.getContext().getApplicationContext(), WX_APP_ID, true);
		// api is static and replaced by each new view. The static sendReq uses whichever instance
		// was created last, so sharing needs a view to have been constructed first.
		api.registerApp(WX_APP_ID);

		// 获取自定义特效字体
		mFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/font.ttf");

		// 设置画笔字体类型
		paint.setTypeface(mFace);

		paint.setColor(Color.YELLOW);

		// Text sizes scale with Mario_2.dpi(). For example, at dpi 1.5 paint uses 60 and paint1
		// uses 45.
		paint.setTextSize(40 * Mario_2.dpi());

		paint1.setColor(Color.YELLOW);

		paint1.setTextSize(30 * Mario_2.dpi());

		// 实例关卡
		for (int i = 1; i <= 9; i++)
			level.add(new Level(i, context));

		// 通过读出文件内容,算出上次的通关记录
		level_read = (Integer.parseInt(readFile("level.dat", context)) - 365) / 365 - 1;
		// yaoxi_coin为1000时更换形象
		yaoxi_coin = Integer.parseInt(readFile("yaoxi_coin.dat", context));
		// Any other value leaves yaoxi at 0, so the regular mario images are used.
		if (yaoxi_coin == 1000)
			yaoxi = 1;
		// 读取失败时默认为1
		try {
			// Same decoding as level_read but without the final minus one. A stored 1095 gives
			// (1095-365)/365 = 2 here, while level_read would give 1, the list index of level 2.
			level_zxc = (Integer.parseInt(readFile("zxc.dat", context)) - 365) / 365;
		} catch (Exception e) {
			level_zxc = 1;

		}
		// 获取当前关卡
		nowLevel = level.get(level_read);

		/** 按钮初始化 **/

		// 菜单
		menuTextX = LoadActivity.ScreenWidth / 2 - 65 * Mario_2.dpi();
		// Pause menu rows are drawn at menuTextY, 1.5 times it and 2 times it. On a
		// 1080-pixel-high screen that is 360, 540 and 720.
		menuTextY = LoadActivity.ScreenHeight / 3;

		// 左
		leftbuttonX = Mario_2.dpi() * 20;
		// The left button sits 20 dp from the left edge with its bottom 10 dp above the screen
		// bottom. Both direction touch zones start at 0.7 times this y.
		leftbuttonY = LoadActivity.ScreenHeight
				- LoadResource.button.get(0).getHeight()
				- 10
				* Mario_2.dpi();
		// 右
		rightbuttonX = LoadResource.button.get(0).getWidth()
				* 2
				- 50 * Mario_2.dpi();
		// The right button shares the left button's row. Its x is twice the left button's width
		// minus 50 dp.
		rightbuttonY = LoadActivity.ScreenHeight
				- LoadResource.button.get(0).getHeight() - 10 * Mario_2.dpi();

		// 加速
		AbuttonX = LoadActivity.ScreenWidth
				- LoadResource.button.get(2).getWidth()
				* 3
				+ Mario_2.dpi() * 20;
		// The A button is three of its widths in from the right edge, moved back out by 20 dp, on
		// the same bottom row.
		AbuttonY = LoadActivity.ScreenHeight
				- LoadResource.button.get(2).getHeight()
				- 10
				* Mario_2.dpi();
		// 跳
		BbuttonX = LoadActivity.ScreenWidth
				- LoadResource.button.get(3).getWidth()
				- Mario_2.dpi()
				* 20;
		// The jump button sits one width plus 20 dp in from the right edge, so it is the rightmost
		// control.
		BbuttonY = LoadActivity.ScreenHeight
				- LoadResource.button.get(3).getHeight() - 10 * Mario_2.dpi();
		// 防守
		downbuttonX = LoadActivity.ScreenWidth
				- LoadResource.button.get(2).getWidth()
				* 5
				+ 50
				* Mario_2.dpi();
		// The down button is raised 20 dp instead of 10 and placed five A-button widths from the
		// right, plus 50 dp.
		downbuttonY = LoadActivity.ScreenHeight
				- LoadResource.button.get(0).getHeight() - Mario_2.dpi() * 20;

		// 微信
		if ((float) LoadActivity.ScreenWidth / LoadActivity.ScreenHeight > 1.7f) {
			// Screens wider than 1.7 to 1 put the share button in the bottom row, three button
			// widths from the left. For example, 1920x1080 gives 1.78 and lands here, while
			// 1280x800 gives 1.6 and takes the else branch.
			WXbuttonX = LoadResource.button.get(0).getWidth() * 3 + 50
					* Mario_2.dpi();
			WXbuttonY = LoadActivity.ScreenHeight
					- LoadResource.button.get(0).getHeight()
					- Mario_2.dpi()
					* 20;
		} else {
			// Narrower screens center the share button at the top, starting 5 dp above the edge.
			WXbuttonX = LoadActivity.ScreenWidth / 2
					- LoadResource.button.get(0).getWidth() / 2;
			WXbuttonY = -5 * Mario_2.dpi();
		}

		/** 按钮end **/

		// 帮助界面
		HelpX = LoadActivity.ScreenWidth / 2
				- LoadResource.bg.get(15).getWidth() / 2;

		// The help panel (bg 15) and the revive panel (bg 18) are centered. These corners are also
		// the origins of their touch zones.
		HelpY = LoadActivity.ScreenHeight / 2
				- LoadResource.bg.get(15).getHeight() / 2;

		// 复活界面
		FuhuoX = LoadActivity.ScreenWidth / 2
				- LoadResource.bg.get(18).getWidth() / 2;

		FuhuoY = LoadActivity.ScreenHeight / 2
				- LoadResource.bg.get(18).getHeight() / 2;

		/** 实例马里奥 start **/

		if (yaoxi == 1)
			mario = new Mario_2(144f,
					LoadActivity.ScreenHeight - 144 * Mario_2.dpi()
							- (100 * Mario_2.dpi()), LoadResource.yaoxi.get(0));
		else
			mario = new Mario_2(144f,
					LoadActivity.ScreenHeight - 144 * Mario_2.dpi()
							- (100 * Mario_2.dpi()), LoadResource.mario.get(0));

		/** 实例马里奥 end **/

		panel = new Panel();
	}

	public Mario_2 getMario() {
		return mario;
	}

	/**
	 * Returns the static nowLevel chosen in the constructor.
	 */
	public static Level getNowLevel() {
		return nowLevel;
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
	}

	/**
	 * Each new surface starts a fresh thread running run(). flag must be set before start, or the
	 * loop would exit at once.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		// 通过此变量使得线程一直在执行
		flag = true;
		// 创建一个线程
		t = new Thread(this);
		// 让该线程执行起来
		t.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		// Clearing flag ends run() after the pass in progress. The thread is not joined here.
		flag = false;
		// 游戏退出的时候,停止播放背景音乐
		nowLevel.getGm().PuaseMusic(false);
	}

	/**
	 * Paints one frame for the current gameState. It also moves, animates and removes dead
	 * sprites, so it is part of the game update as well as the rendering. Nothing happens when
	 * lockCanvas returns null.
	 */
	public void Draw() {
		// 捕获画布
		canvas = sh.lockCanvas();
		// 如果不是空画布,就进行绘制
		if (canvas != null) {
			// 设置画布颜色为黑色
			canvas.drawColor(Color.BLACK);
			// Falling past twice the screen height forces the lives panel. This check runs before
			// the state switch, so this frame already draws the panel.
			if (mario.y > LoadActivity.ScreenHeight * 2)
				gameState = GAME_PANNEL;
			switch (gameState) {
			/* 游戏进行中 */
			case GAME_ING:
				// *********** 1.游戏进行中绘制 start ***********
				// 设置画笔颜色为黄色
				paint.setColor(Color.YELLOW);

				isallreadyingame = true;
				// 背景音乐未在播放时开始播放
				if (!nowLevel.getGm().isPlaying() && mario.hp > 0
						&& mario.win_state == 0)
					nowLevel.getGm().StartMusic(true); // 播放背景音乐

				// Layers follow call order, with later calls painted over earlier ones.
				// Backgrounds come first, then items, enemies, tiles, HUD, bullets, Mario and
				// effects, and the buttons and help overlay come last.
				for (int i = 0; i < nowLevel.background.size(); i++) {
					Background bg = nowLevel.background.get(i);
					bg.Draw(canvas);
				}
				// *********** 绘制内容: 蘑菇 ***********
				for (int i = 0; i < Level.MushRoom.size(); i++) {
					// Dead sprites (hp 0 or less) are removed here rather than in Logic. Live ones
					// move, draw and run their own logic with this view.
					MushRoom m = Level.MushRoom.get(i);
					if (m.hp > 0) {
						m.Move();
						m.Draw(canvas);
						m.Logic(this);
					} else
						Level.MushRoom.remove(i);
				}
				// *********** 绘制内容: 星星 ***********
				for (int i = 0; i < Level.Star.size(); i++) {
					Star star = Level.Star.get(i);
					if (star.hp > 0) {
						star.Move();
						star.Jump();
						star.UpDownMove();
						star.Draw(canvas);
						star.Logic(this);
					} else
						Level.Star.remove(i);
				}
				// *********** 绘制内容: 花朵 ***********
				for (int i = 0; i < Level.Flower.size(); i++) {
					Flower f = Level.Flower.get(i);
					if (f.hp > 0) {
						f.UpMove();
						f.Draw(canvas);
						f.ChangeImage();
					} else
						Level.Flower.remove(i);
				}
				// *********** 绘制内容: 旗子 ***********
				for (int i = 0; i < Level.flag.size(); i++) {
					Flag fl = Level.flag.get(i);
					if (fl.hp > 0) {
						fl.UpMove(this);
						fl.Draw(canvas);
						fl.ChangeImage();
					} else
						Level.flag.remove(i);
				}
				// *********** 绘制内容: 金币 ***********
				for (int i = 0; i < nowLevel.coin.size(); i++) {
					Coin c = nowLevel.coin.get(i);
					if (c.hp > 0) {
						c.Draw(canvas);
						c.Jump();
						c.ChangeImage();
					} else
						nowLevel.coin.remove(i);
				}
				// *********** 绘制内容: 敌人1 start ***********
				for (int i = 0; i < nowLevel.getEnemy().size(); i++) {
					Enemy e = nowLevel.getEnemy().get(i);
					// Enemies named 食人花 are handled in this first pass, before the tiles, so tiles
					// painted afterwards cover them. Every other enemy is handled in the second
					// pass, after the shells.
					if (e.name.equals("食人花")) {
						if (e.hp > 0) {
							e.Draw(canvas);
							e.Move(this);
							e.ChangeImage();
							e.Dead2();
						} else
							nowLevel.getEnemy().remove(i);
					}
				}
				// *********** 绘制内容: 瓷砖 ***********
				for (int i = 0; i < nowLevel.getTile().size(); i++) {
					// Only tiles with x from -48 to ScreenWidth are drawn and updated. Tiles
					// outside that range keep their state until they come back into range.
					Tile tile = nowLevel.getTile().get(i);
					/** 何时是执行瓷砖的绘制 **/
					// 如果瓷砖的坐标在屏幕里面,才执行绘制、跳动等方法
					if (tile.x >= -48
							&& tile.x <= LoadActivity.ScreenWidth) {
						tile.Draw(canvas);
						tile.ChangeImage();
						tile.Jump();
						tile.flag_move();
						tile.Fril(mario);
					}
				}
				// *********** 绘制内容: 乌龟壳 ***********
				for (int i = 0; i < Tile.shell.size(); i++) {
					Shell shell = Tile.shell.get(i);
					if (shell.hp > 0) {
						shell.Draw(canvas);
						shell.Move();
						// A shell that falls below the screen is dropped even while its hp is
						// still positive.
						if (shell.y > LoadActivity.ScreenHeight)
							Tile.shell.remove(i);
					} else
						Tile.shell.remove(i);
				}
				// *********** 绘制内容: 敌人2 start ***********
				for (int i = 0; i < nowLevel.getEnemy().size(); i++) {
					Enemy e = nowLevel.getEnemy().get(i);
					if (!e.name.equals("食人花")) {
						if (e.hp > 0) {
							e.Logic(this);
							e.Draw(canvas);
							// 库巴 gets its own movement, fire throwing and death handling. 烟雾怪 and
							// 蝴蝶 throw and move with this view, and the rest use the three plain
							// movement calls. Animation, state timers and Dead2 run for all of
							// them.
							if (e.name.equals("库巴")) {
								e.Move(this);
								e.ThrowFire(this);
								e.Dead3(this);
							} else if (!(e.name.equals("烟雾怪") || e.name
									.equals("蝴蝶"))) {
								e.Move();
								e.Move_ink_blaze();
								e.Move_fish_ghost();
							} else if (e.name.equals("烟雾怪")
									|| e.name.equals("蝴蝶")) {
								e.ThrowThornBlame(this);
								e.Move(this);
								e.Dead();
							}
							e.ChangeImage();
							e.ChangeStateTime();
							e.Dead2();
						} else
							nowLevel.getEnemy().remove(i);
					}
				}

				// *********** 绘制内容: 得分框 金币 地图 连接 等 ***********

				panel.Draw(this, canvas, paint);

				// Panel text and logic run first, so the fixed HUD bitmaps that follow are painted
				// over them.
				panel.Logic(this);

				// bg 17 sits flush with the top-right corner. JudgmentButtonState treats 1.5 times
				// its size, measured from that corner, as the pause area.
				canvas.drawBitmap(LoadResource.bg.get(17),
						LoadActivity.ScreenWidth
								- LoadResource.bg.get(17).getWidth(), 0,
						paint);

				// bg 19 sits at the top-left. 1.5 times its size is the area that opens the help
				// overlay.
				canvas.drawBitmap(LoadResource.bg.get(19), -8,
						-40 * Mario_2.dpi(), paint);

				canvas.drawBitmap(LoadResource.bg.get(20),
						LoadActivity.ScreenWidth - 248 * Mario_2.dpi(),
						65 * Mario_2.dpi(), paint);

				canvas.drawBitmap(LoadResource.coin.get(4),
						(86 + 16) * Mario_2.dpi(), 65 * Mario_2.dpi(),
						paint);

				// *********** 绘制内容: 马里奥子弹 start ***********
				for (int i = 0; i < mario.getBullet().size(); i++) {
					Bullet b = mario.getBullet().get(i);
					if (b.hp > 0) {
						b.Logic(this);
						b.DegreesPlus();
						b.Draw(canvas);
						b.Jump();
						b.Move();
						b.UpDownMove();
					} else
						mario.getBullet().remove(i);
				}
				// *********** 绘制内容: 马里奥 start ***********
				mario.Draw(canvas, this);
				mario.Move(this);
				mario.ChangeImage(this);
				// Every 100 coins trade for a life and 1000 points. The counter is set back to 0
				// rather than reduced by 100, and sound 18 plays.
				if (mario.coin_value >= 100) {
					mario.lifevalue++;
					mario.score += 1000;
					mario.coin_value = 0;
					PlayMusic(18);
				}
				// *********** 绘制内容: 爆炸特效 ***********
				for (int i = 0; i < Level.blast.size(); i++) {
					Blast b = Level.blast.get(i);
					if (b.hp > 0) {
						b.Draw(canvas);
						b.ChangeImage();
					} else
						Level.blast.remove(i);
				}
				// *********** 绘制内容: 砖块 ***********
				for (int i = 0; i < Level.brick.size(); i++) {
					Brick b = Level.brick.get(i);
					if (b.hp > 0) {
						b.Draw(canvas);
						b.ChangeImage();
					} else
						Level.brick.remove(i);
				}

				for (int i = 0; i < Level.winpic.size(); i++) {
					Winpic wp = Level.winpic.get(i);
					if (wp.hp > 0)
						wp.Draw(canvas);
					else
						Level.winpic.remove(i);
				}

				nowLevel.GotoNextLevel(this);

				canvas.drawBitmap(LoadResource.button.get(0), leftbuttonX,
						leftbuttonY, paint);

				canvas.drawBitmap(LoadResource.button.get(1), rightbuttonX,
						rightbuttonY, paint);

				canvas.drawBitmap(LoadResource.button.get(2), AbuttonX,
						AbuttonY, paint);

				canvas.drawBitmap(LoadResource.button.get(3), BbuttonX,
						BbuttonY, paint);

				canvas.drawBitmap(LoadResource.button.get(4), downbuttonX,
						downbuttonY, paint);

				// The share button is drawn from bg 22, but its touch zone in JudgmentButtonState
				// is sized from button 1.
				canvas.drawBitmap(LoadResource.bg.get(22), WXbuttonX,
						WXbuttonY, paint);

				// The overlay is drawn last so it covers the controls while mariohelp is 1. A
				// touch inside it hides it again.
				if (mariohelp == 1) {

					canvas.drawBitmap(LoadResource.bg.get(15), HelpX,
							HelpY, paint);

				}

				// *********** 1.游戏进行中绘制 end ***********
				break;

			/* 游戏暂停 */
			case GAME_PAUSE:
				// Music is paused on every frame the menu is up. GAME_ING restarts it once it
				// finds the music not playing.
				getNowLevel().getGm().PuaseMusic(true);
				canvas.drawBitmap(LoadResource.map.get(2), 0, 0, null);
				paint.setColor(Color.RED);
				// These rows must stay in step with the touch bands in onTouchEvent, which span
				// from 40 dp above to 20 dp below each baseline.
				canvas.drawText("继续游戏", menuTextX, menuTextY, paint);
				canvas.drawText("重新开始", menuTextX, menuTextY * 1.5f, paint);
				canvas.drawText("退出游戏", menuTextX, menuTextY * 2f, paint);
				break;

			/* 游戏胜利 */
			case GAME_WIN:
				// Counts down from 150 by one per frame. The switch to MenuActivity happens when
				// the value drops below -50, which is 201 frames after entering this state.
				panelchange--;
				// 暂停背景音乐
				getNowLevel().getGm().PuaseMusic(true);
				// 画布颜色为白色
				canvas.drawColor(Color.WHITE);

				paint.setColor(Color.RED);

				canvas.drawBitmap(LoadResource.bg.get(16),
						LoadActivity.ScreenWidth / 2
								- LoadResource.bg.get(16).getWidth()
								/ 2,
						LoadActivity.ScreenHeight / 2
								- LoadResource.bg.get(16).getHeight()
								/ 2, paint);
				canvas.drawText("Thank you mario! You are the winner!",
						LoadActivity.ScreenWidth / 4,

						LoadActivity.ScreenHeight / 3
								- LoadResource.bg.get(16).getHeight()
								/ 2, paint);

				// 在屏幕左下角写上制作人
				canvas.drawText("ZXC Mario  制作：示例作者  QQ：123456789",
						32 * Mario_2.dpi(), LoadActivity.ScreenHeight
								- 20 * Mario_2.dpi(), paint1);

				canvas.drawText("   Tip: 恭喜你，你已经完全解锁了游戏!",
						LoadActivity.ScreenWidth / 2, LoadActivity.ScreenHeight
								- 20 * Mario_2.dpi(), paint1);

				if (panelchange < -50) {

					panelchange = 150;
					// Clearing flag ends this thread's loop before the activity is replaced.
					flag = false;
					Intent i = new Intent(context1, MenuActivity.class);
					context1.startActivity(i);
					((Activity) context1).finish();
				}
				break;
			/* 金币关 */
			case GAME_COIN:
				// The coin level always uses level 8 of the list, never nowLevel, and has its own
				// background from map 3. Its tiles only draw, animate and jump.
				paint.setColor(Color.YELLOW);

				canvas.drawBitmap(LoadResource.map.get(3), 0, 0, null);

				panel.Draw(this, canvas, paint);

				panel.Logic(this);

				canvas.drawBitmap(LoadResource.bg.get(17),
						LoadActivity.ScreenWidth
								- LoadResource.bg.get(17).getWidth(), 0,
						paint);

				canvas.drawBitmap(LoadResource.bg.get(19), -8,
						-40 * Mario_2.dpi(), paint);

				canvas.drawBitmap(LoadResource.bg.get(20),
						LoadActivity.ScreenWidth - 248 * Mario_2.dpi(),
						65 * Mario_2.dpi(), paint);

				canvas.drawBitmap(LoadResource.coin.get(4),
						(86 + 16) * Mario_2.dpi(), 65 * Mario_2.dpi(),
						paint);

				// *********** 绘制内容: 金币 ***********
				for (int i = 0; i < level.get(8).coin.size(); i++) {
					Coin c = level.get(8).coin.get(i);
					if (c.hp > 0) {
						c.Draw(canvas);
						c.Jump();
						c.ChangeImage();
					} else
						level.get(8).coin.remove(i);
				}
				// *********** 绘制内容: 食人花 ***********
				for (int i = 0; i < level.get(8).getEnemy().size(); i++) {
					Enemy e = level.get(8).getEnemy().get(i);
					if (e.name.equals("食人花")) {
						if (e.hp > 0) {
							e.Draw(canvas);
							e.Move(this);
							e.ChangeImage();
							e.Dead2();
						} else
							level.get(8).getEnemy().remove(i);
					}
				}
				// *********** 绘制内容: 瓷砖 ***********
				for (int i = 0; i < level.get(8).getTile().size(); i++) {
					Tile tile = level.get(8).getTile().get(i);
					if (tile.x >= -48
							&& tile.x <= LoadActivity.ScreenWidth) {
						tile.Draw(canvas);
						tile.ChangeImage();
						tile.Jump();
					}
				}
				// *********** 绘制内容: 马里奥子弹 ***********
				for (int i = 0; i < mario.getBullet().size(); i++) {
					Bullet b = mario.getBullet().get(i);
					if (b.hp > 0) {
						// Bullets call Logic_coin here and Mario calls Move_Coin, the coin-level
						// counterparts of the GAME_ING calls.
						b.Logic_coin(this);
						b.DegreesPlus();
						b.Draw(canvas);
						b.Jump();
						b.Move();
						b.UpDownMove();
					} else
						mario.getBullet().remove(i);
				}
				// *********** 绘制内容: 马里奥 ***********
				mario.Draw(canvas, this);
				mario.Move_Coin(this);
				mario.ChangeImage(this);
				if (mario.coin_value >= 100) {
					mario.lifevalue++;
					mario.score += 1000;
					mario.coin_value = 0;
					PlayMusic(18);
				}
				// *********** 绘制内容: 爆炸特效 ***********
				for (int i = 0; i < Level.blast.size(); i++) {
					Blast b = Level.blast.get(i);
					if (b.hp > 0) {
						b.Draw(canvas);
						b.ChangeImage();
					} else
						Level.blast.remove(i);
				}
				// *********** 绘制内容: 砖块 ***********
				for (int i = 0; i < Level.brick.size(); i++) {
					Brick b = Level.brick.get(i);
					if (b.hp > 0) {
						b.Draw(canvas);
						b.ChangeImage();
					} else
						Level.brick.remove(i);
				}

				canvas.drawBitmap(LoadResource.button.get(0), leftbuttonX,
						leftbuttonY, paint);

				canvas.drawBitmap(LoadResource.button.get(1), rightbuttonX,
						rightbuttonY, paint);

				canvas.drawBitmap(LoadResource.button.get(2), AbuttonX,
						AbuttonY, paint);

				canvas.drawBitmap(LoadResource.button.get(3), BbuttonX,
						BbuttonY, paint);

				canvas.drawBitmap(LoadResource.button.get(4), downbuttonX,
						downbuttonY, paint);

				canvas.drawBitmap(LoadResource.bg.get(22), WXbuttonX,
						WXbuttonY, paint);

				if (mariohelp == 1) {

					canvas.drawBitmap(LoadResource.bg.get(15), HelpX,
							HelpY, paint);

				}
				break;
			/* 游戏结束 */
			case GAME_OVER:

				// Only the black fill from the top of Draw shows in this state.
				break;
			/* 通关面板框 */
			case GAME_PANNEL:

				// Counts down from 150. When it drops below 0, the state returns to GAME_ING, 151
				// frames after entering. With no lives left, the branch below breaks out of the
				// switch first, so the panel stays until it is touched.
				panelchange--;

				paint.setColor(Color.YELLOW);

				if (mario.getLifevalue() == 0) {

					canvas.drawText(
							"Tip: 复活的机会可不是每次都有的哦!",
							LoadActivity.ScreenWidth / 3,

							LoadActivity.ScreenHeight
									- 20f
									* Mario_2.dpi(), paint1);
					canvas.drawText("ZXC Mario ", 32 * Mario_2.dpi(),
							LoadActivity.ScreenHeight
									- 20 * Mario_2.dpi(), paint1);

					// fuhuo 1 shows the revive offer (bg 18), whose lower-left and lower-right
					// quarters onTouchEvent treats as quit and revive. Otherwise bg 21 is shown,
					// and the first touch raises the offer.
					if (fuhuo == 1) {

						canvas.drawBitmap(LoadResource.bg.get(18), FuhuoX,
								FuhuoY, paint);
					} else {
						canvas.drawBitmap(LoadResource.bg.get(21),
								LoadActivity.ScreenWidth / 2
										- LoadResource.bg.get(21)
												.getWidth() / 2,
								LoadActivity.ScreenHeight / 2
										- LoadResource.bg.get(21)
												.getHeight() / 2, paint);

					}
					break;
				} else
				{// 游戏总分打印到屏幕上
					// Runs only on the first panel frame after play: the level timer goes back to
					// 300, Mario is moved back, and the flag is cleared. After a revive from zero
					// lives it runs then, because the no-lives branch never reaches it.
					if (isallreadyingame==true)
					{
						nowLevel.time = 300;
						mario.Back(this);
						isallreadyingame = false;
					}

					panel.Draw(this, canvas, paint);

					canvas.drawBitmap(LoadResource.bg.get(17),
							LoadActivity.ScreenWidth
									- LoadResource.bg.get(17).getWidth(), 0,
							paint);

					canvas.drawBitmap(LoadResource.bg.get(19), -8,
							-40 * Mario_2.dpi(), paint);

					canvas.drawBitmap(LoadResource.bg.get(20),
							LoadActivity.ScreenWidth - 248 * Mario_2.dpi(),
							65 * Mario_2.dpi(), paint);

					canvas.drawBitmap(LoadResource.coin.get(4),
							(86 + 16) * Mario_2.dpi(), 65 * Mario_2.dpi(),
							paint);

					canvas.drawBitmap(LoadResource.ui.get(1),
							LoadActivity.ScreenWidth
									/ 2
									- LoadResource.ui.get(1).getWidth(),
							LoadActivity.ScreenHeight
									/ 2
									- LoadResource.ui.get(1).getHeight(),
							paint);

					canvas.drawText("  x " + mario.getLifevalue(),
							LoadActivity.ScreenWidth / 2 ,
							LoadActivity.ScreenHeight / 2
									- 20f * Mario_2.dpi(), paint);

					// 在屏幕左下角写上游戏名
					canvas.drawText("ZXC Mario ", 32 * Mario_2.dpi(),
							LoadActivity.ScreenHeight
									- 20 * Mario_2.dpi(), paint1);

					// Lives 1 to 7 each pick their own tip field. Any other count that reaches
					// here uses tip1.
					if (mario.getLifevalue() == 7) // 七条命的时候
						canvas.drawText(
								tip7,
								LoadActivity.ScreenWidth / 3,

								LoadActivity.ScreenHeight
										- 20f
										* Mario_2.dpi(), paint1);
					else if (mario.getLifevalue() == 6)// 六条命的时候
						canvas.drawText(
								tip6,
								LoadActivity.ScreenWidth / 3,

								LoadActivity.ScreenHeight
										- 20f
										* Mario_2.dpi(), paint1);
					else if (mario.getLifevalue() == 5)// 五条命的时候
						canvas.drawText(
								tip5,
								LoadActivity.ScreenWidth / 3,

								LoadActivity.ScreenHeight
										- 20f
										* Mario_2.dpi(), paint1);
					else if (mario.getLifevalue() == 4)// 四条命的时候
						canvas.drawText(
								tip4,
								LoadActivity.ScreenWidth / 3,

								LoadActivity.ScreenHeight
										- 20f
										* Mario_2.dpi(), paint1);
					else if (mario.getLifevalue() == 3)// 三条命的时候
						canvas.drawText(
								tip3,
								LoadActivity.ScreenWidth / 3,

								LoadActivity.ScreenHeight
										- 20f
										* Mario_2.dpi(), paint1);
					else if (mario.getLifevalue() == 2)// 两条命的时候
						canvas.drawText(
								tip2,
								LoadActivity.ScreenWidth / 3,

								LoadActivity.ScreenHeight
										- 20f
										* Mario_2.dpi(), paint1);
					else if (mario.getLifevalue() == 1)// 一条命的时候
						canvas.drawText(
								tip1,
								LoadActivity.ScreenWidth / 3,

								LoadActivity.ScreenHeight
										- 20f
										* Mario_2.dpi(), paint1);
					else
						// 其他情况
						canvas.drawText(
								tip1,
								LoadActivity.ScreenWidth / 3,

								LoadActivity.ScreenHeight
										- 20f
										* Mario_2.dpi(), paint1);
				}
				if (panelchange < 0) {
					gameState = GAME_ING;
					panelchange = 150;
				}

				break;
			}
			// Posting runs after every case, including the no-lives break, because that break only
			// leaves the switch.
			sh.unlockCanvasAndPost(canvas);
		}
	}

	/**
	 * Acts only in GAME_ING, in this order: Mario's hitbox and own logic, kicked shells against
	 * enemies, Mario against enemies, bullets against enemies, moving shells against Mario, then
	 * pickups. Pickups do not check noCheckCollisionTime, so they are still collected while Mario
	 * is invincible.
	 */
	public void Logic() {
		if (gameState == GAME_ING) {
			// *********** 游戏进行中逻辑 start ***********
			// 随着游戏的进行,马里奥自身的(宽度)和(高度)会发生变化
			mario.ChangeRectSize(this);
			mario.Logic(this);
			// *********** 逻辑内容: 乌龟头碰撞处理 start ***********
			for (int i = 0; i < nowLevel.getEnemy().size(); i++) {
				Enemy e = nowLevel.getEnemy().get(i);
				// Only a shell moving with xSpeed above 0 and on screen hits other enemies: either
				// 乌龟 in state 龟壳 or 黑乌龟 in state 黑壳.
				if (((e.name.equals("乌龟") && e.state.equals("龟壳") && e.xSpeed > 0)
						|| (e.name.equals("黑乌龟") && e.state.equals("黑壳")
								&& e.xSpeed > 0))
						&& e.is(LoadActivity.ScreenWidth,
								LoadActivity.ScreenHeight))
					e.CollisionWithEnemy(this);
			}
			// *********** 逻辑内容: 敌人碰撞处理 start ***********
			if (mario.hp > 0) {
				for (int i = 0; i < nowLevel.getEnemy().size(); i++) {
					Enemy e = nowLevel.getEnemy().get(i);
					// Enemies off the screen are skipped entirely.
					if (e.is(LoadActivity.ScreenWidth, LoadActivity.ScreenHeight)) {
						if (e.name.equals("库巴")) {// 库巴特殊一点

							if (e.MoreRectangle_CollisionWithSprite_PK(mario.x, mario.y, mario.getRect())) {

								// Landing on "库巴" from above while airborne counts as a stomp.
								// noCheckCollisionTime1 = 80 then ignores further stomps until it
								// runs down. Stomps 1 to 9 raise coopa_value. The stomp after
								// coopa_value reaches 9, the tenth, stops the music and sets
								// isWin.
								if (mario.y < e.y
										&& mario.isOnLand() == false) {
									mario.setJumpTime(1);
									mario.Jump1();
									if (e.noCheckCollisionTime1 <= 0) {
										mario.score += 1000;
										e.noCheckCollisionTime1 = 80;
										if (coopa_value < 9) 
										{
											coopa_value++;
											PlayMusic(26);
										} else {
											getNowLevel().getGm().PuaseMusic(true);
											PlayMusic(1);
											e.hitbullet_or_tortoise = true;
											getNowLevel().isWin = true;									
										}
									}
								} else {
									// A non-stomp touch kills Mario only while fewer than two
									// stomps have landed. From coopa_value 2 on, touching 库巴 this
									// way does no harm.
									if (mario.getNoCheckCollisionTime() <= 0) {
										if (coopa_value < 2) {
											mario.Dead(this);
										}

									}
								}
							}
						}

                        else 


						if (e.MoreRectangle_CollisionWithSprite(mario.x,
								mario.y, mario.getRect1())) {
							// While a star is active, touching any enemy knocks it out for 10
							// points. It flies in direction 1 if its xSpeed was positive,
							// otherwise direction 2.
							if (mario.getNoCheckCollisionTime() > 0
									&& mario.star == 1) {
								e.hitbullet_or_tortoise = true;
								if (e.xSpeed > 0) {
									mario.score += 10;
									e.hit_bullet_or_tortois_dir = 1;
								} else {
									mario.score += 10;
									e.hit_bullet_or_tortois_dir = 2;
								}
							} else if (e.name.equals("三角")) {
								// Small Mario (level 1) compares his y plus getRect1's top against
								// the enemy's y. Bigger Mario adds that offset only while
								// crouching. In both cases a stomp also needs isOnLand to be
								// false.
								if (mario.level == 1) {
									if (mario.y + mario.getRect1().top < e.y
											&& mario.isOnLand() == false) {
										// A flattened (扁了) enemy gives no bounce, but it still
										// goes through Dead and still scores 50.
										if (!e.state.equals("扁了")) {
											mario.setJumpTime(1);
											mario.Jump2();
										}
										e.Dead();
										mario.score += 50;
										PlayMusic(2);
									} else {
										if (mario.getNoCheckCollisionTime() <= 0) {
											// Touching an enemy that is already flattened or
											// knocked out never kills Mario.
											if (!e.state.equals("扁了")&& e.hitbullet_or_tortoise == false) {
												mario.Dead(this);
											}
										}
									}
								} else // 数据3是矩形2 的数据
								{
									float marioPersonPlus = 0;
									if (mario.getState().indexOf("蹲") != -1) {
										marioPersonPlus = mario.y
												+ mario.getRect1().top; // 如果马里奥是蹲的状态,底线就要加上他那部分差
									} else {
										marioPersonPlus = mario.y;
									}
									if (marioPersonPlus < e.y
											&& mario.isOnLand() == false) {// 如果马里奥在敌人的上面，并且马里奥不在坑中的话
										if (!e.state.equals("扁了")) {
											mario.setJumpTime(1);
											mario.Jump2();
										}
										e.Dead();
										mario.score += 50;
										PlayMusic(2);
									} else {
										if (mario.getNoCheckCollisionTime() <= 0) {
											if (!e.state.equals("扁了")&& e.hitbullet_or_tortoise==false)
												mario.Dead(this);
										}
									}
								}
							} else if (e.name.equals("飞鱼")) {
								// Same stomp test as 三角 but with no flattened state, so a stomp
								// always bounces.
								if (mario.level == 1) {
									if (mario.y + mario.getRect1().top < e.y
											&& mario.isOnLand() == false) {

										mario.setJumpTime(1);
										mario.Jump2();
										e.Dead();
										mario.score += 50;
										PlayMusic(2);
									} else {
										if (mario.getNoCheckCollisionTime() <= 0) {
											if (e.hitbullet_or_tortoise == false)
											mario.Dead(this);
										}
									}
								} else // 数据3是矩形2 的数据
								{
									float marioPersonPlus1 = 0;
									if (mario.getState().indexOf("蹲") != -1) {
										marioPersonPlus1 = mario.y
												+ mario.getRect1().top; // 如果马里奥是蹲的状态,底线就要加上他那部分差
									} else {
										marioPersonPlus1 = mario.y;
									}
									if (marioPersonPlus1 < e.y
											&& mario.isOnLand() == false) {// 如果马里奥在敌人的上面，并且马里奥不在坑中的话

										mario.setJumpTime(1);
										mario.Jump2();
										e.Dead();
										mario.score += 50;
										PlayMusic(2);
									} else {
										if (mario.getNoCheckCollisionTime() <= 0) {
											if (e.hitbullet_or_tortoise == false)
										
												mario.Dead(this);
										}
									}
								}
							}
							else if (e.name.equals("乌龟")
									|| e.name.equals("黑乌龟")) {
								// A moving turtle that is stomped changes state through
								// ChangeState. A stopped one (xSpeed 0) is kicked at speed 16: dir
								// 1 when Mario is to its right, else dir 2. Contact with a moving
								// one that is not a stomp kills Mario.
								if (e.xSpeed != 0) {
									if (mario.y < e.y
											&& mario.isOnLand() == false) {

										mario.setJumpTime(1);
										mario.Jump2();
										e.ChangeState();
										mario.score += 50;
									} else {
										if (mario.getNoCheckCollisionTime() <= 0) 
											if (e.hitbullet_or_tortoise == false)
											mario.Dead(this);
									}
								} else {
									e.xSpeed = 16;
									if (mario.x > e.x) {
										e.dir = 1;
									} else {
										e.dir = 2;
									}
								}
							} else if (!e.name.equals("烟雾怪")&& !e.name.equals("蝴蝶")) {
								// Any other enemy except 烟雾怪 and 蝴蝶 kills on contact while Mario
								// is not protected. Those two never kill through this check.
								if (mario.getNoCheckCollisionTime() <= 0) {
									if (e.hitbullet_or_tortoise == false)
								
										mario.Dead(this);
								}
							}
						}
					}
				}
			}
			// *********** 逻辑内容: 子弹碰撞处理 start ***********
			for (int i = 0; i < mario.getBullet().size(); i++) {

				Bullet b = mario.getBullet().get(i);
				// Each bullet is tested against every enemy not yet knocked out.
				for (int j = 0; j < nowLevel.getEnemy().size(); j++) {
					Enemy e = nowLevel.getEnemy().get(j);
					if (e.hitbullet_or_tortoise == false) 
					{
						if (b.Rectangle_CollisionWithSprite(e.x, e.y, e)) 
						{
							// 黑乌龟 absorbs the bullet: the bullet dies with a blast and sound 11,
							// but the enemy is untouched.
							if (e.name.equals("黑乌龟")) {
								// 例如是黑乌龟就不执行
								b.hp = 0;
								Level.blast.add(new Blast(e.x, e.y,LoadResource.blast.get(0)));
								// 播放爆炸
								PlayMusic(11);
							} else if (!e.name.equals("火焰")&& !e.name.equals("幽灵")) {
								// 火焰 and 幽灵 ignore bullets and let them fly on. Every other enemy
								// is knocked out for 50 points, with direction 2 when the bullet's
								// xSpeed is positive and direction 1 otherwise.
								mario.score += 50;
								b.hp = 0;
								Level.blast.add(new Blast(e.x, e.y,LoadResource.blast.get(0)));
								e.hitbullet_or_tortoise = true;
								if (b.xSpeed > 0) {
									e.hit_bullet_or_tortois_dir = 2;
								} else {
									e.hit_bullet_or_tortois_dir = 1;
								}
								PlayMusic(16);
							}
						}
					}

				}
			}
			// *********** 逻辑内容: 乌龟壳碰撞马里奥 ***********

			if (mario.hp > 0) {
				// 马里奥没有无敌的时候,才执行碰撞函数
				if (mario.getNoCheckCollisionTime() <= 0) {
					for (int i = 0; i < Tile.shell.size(); i++) {
						Shell s = Tile.shell.get(i);
						// Only moving shells (movedir 1 or more) are tested. A stomp stops the
						// shell by setting movedir 0, and any other touch kills Mario.
						if (s.getMovedir() >= 1)
							if (s.MoreRectangle_CollisionWithSprite(mario.x,mario.y, mario.getRect1())) {
								if (mario.level == 1) {
									if (mario.y + mario.getRect1().top < s.y
											&& mario.isOnLand() == false) {

										PlayMusic(2);
										mario.setJumpTime(1);
										mario.Jump2();
										mario.score += 50;
										// 扁了
										s.setMovedir(0);
									} else
										mario.Dead(this);
								} else {
									float marioPersonPlus = 0;
									if (mario.getState().indexOf("蹲") != -1) {
										marioPersonPlus = mario.y
												+ mario.getRect1().top;
									} else {
										marioPersonPlus = mario.y;
									}

									if (marioPersonPlus < s.y
											&& mario.isOnLand() == false) {

										PlayMusic(2);
										mario.setJumpTime(1);
										mario.Jump2();
										mario.score += 50;
										s.setMovedir(0);
									} else
										mario.Dead(this);
								}
							}
					}

				}
			}
			// 马里奥无敌的时候还是可以吃东西的
			if (mario.hp > 0) {
				// *********** 逻辑内容: 碰撞金币处理(悬空的金币)start ***********
				for (int i = 0; i < nowLevel.coin.size(); i++) {
					Coin coin = nowLevel.coin.get(i);
					// Only type 2 coins are collected by touch. Each gives 30 points and one step
					// toward the 100-coin life.
					if (coin.getType() == 2
							&& coin.MoreRectangle_CollisionWithSprite(mario.x,
									mario.y, mario.getRect())) 
					{
						coin.hp = 0;
						mario.score += 30;
						mario.coin_value++;
						PlayMusic(19);
					}
				}
				// *********** 逻辑内容: 碰撞蘑菇处理 ***********
				for (int i = 0; i < Level.MushRoom.size(); i++) {
					MushRoom mr = Level.MushRoom.get(i);
					// 刚从砖块里面钻出来的蘑菇没有碰撞马里奥的动作
					if (mr.getCount() >= 50 * Mario_2.dpi()) {
						if (mr.MoreRectangle_CollisionWithSprite(mario.x,mario.y, mario.getRect())) {
							// Values 2, 40 and 50 grow Mario to level 2, values 3, 49 and 91 kill,
							// and values 43 and 69 add a life. Any other value stays on screen
							// even on contact.
							if (mr.value == 2 || mr.value == 40|| mr.value == 50) 
							{
								// 变成大马里奥；
								mr.hp = 0;
								mario.score += 200;
								if (yaoxi == 1)
									mario.image = LoadResource.yaoxi.get(7);
								else
								mario.image = LoadResource.mario.get(7);
								mario.level = 2;
								PlayMusic(6);

								// stoptime 1 makes run() pause the game for 800 ms on its next
								// pass.
								stoptime = 1;

							} else if (mr.value == 3 || mr.value == 49|| mr.value == 91) 
							{
								mr.hp = 0;
								mario.Dead(this);
							} else if (mr.value == 43|| mr.value == 69)
							{
								// 奖命蘑菇,增加一条命
								mr.hp = 0;
								mario.score += 200;
								mario.lifevalue++;
								PlayMusic(18);

								stoptime = 1;
							}
						}
					}
				}
				// *********** 逻辑内容: 碰撞花朵处理 ***********
				for (int i = 0; i < Level.Flower.size(); i++) 
				{
					Flower fl = Level.Flower.get(i);
					// A flower can be collected only when its count equals exactly 48 dp, unlike
					// the greater-or-equal test used for mushrooms and stars.
					if (fl.getCount() == 48 * Mario_2.dpi())
					{
						if (fl.MoreRectangle_CollisionWithSprite(mario.x, mario.y, mario.getRect()))
						{
							fl.hp = 0;
							mario.score += 200;
							// 变成带花朵的马里奥
							mario.level = 3;
							if (yaoxi == 1)
								mario.image = LoadResource.yaoxi.get(13);
							else
							mario.image = LoadResource.mario.get(13);
							PlayMusic(6);

							stoptime = 1;
						}
					}
				}
				// *********** 逻辑内容: 碰撞星星处理 ***********
				for (int i = 0; i < Level.Star.size(); i++) {
					Star star = Level.Star.get(i);
					// 刚从砖块里面钻出来的星星没有碰撞马里奥的动作
					if (star.getCount() >= 50 * Mario_2.dpi()) {
						if (star.MoreRectangle_CollisionWithSprite(mario.x,
								mario.y, mario.getRect())) {
							star.hp = 0;
							mario.score += 200;
							// 变成无敌马里奥
							mario.noCheckCollisionTime = 360;
							mario.star = 1;
							PlayMusic(6);
							PlayMusic(31);
						}
					}
				}
			}
			// *********** 1.游戏进行中逻辑 end ***********
		}
	}

	/**
	 * Coin-level counterpart of Logic. It acts only in GAME_COIN and always works on level 8, with
	 * no stomps, shells or power-ups.
	 */
	public void Logic_Coin() {
		if (gameState == GAME_COIN) {
			// 随着游戏的进行,马里奥自身的(宽度)和(高度)会发生变化
			mario.ChangeRectSize(this);
			mario.Logic_coin(this);
			// *********** 逻辑内容: 敌人碰撞处理 start ***********
			if (mario.hp > 0) {
				for (int i = 0; i < level.get(8).getEnemy().size(); i++) {
					Enemy e = level.get(8).getEnemy().get(i);
					// Touching any coin-level enemy kills Mario unless noCheckCollisionTime is
					// running. There are no star knockouts here.
					if (e.MoreRectangle_CollisionWithSprite(mario.x, mario.y,mario.getRect1())) {
						if (mario.getNoCheckCollisionTime() <= 0) {
							mario.Dead(this);
						}
					}
				}
			}
			// *********** 逻辑内容: 子弹碰撞处理 start ***********
			for (int i = 0; i < mario.getBullet().size(); i++) {
				Bullet b = mario.getBullet().get(i);
				for (int j = 0; j < level.get(8).getEnemy().size(); j++) {
					Enemy e = level.get(8).getEnemy().get(j);
					// Same bullet rules as Logic, with 黑乌龟 absorbing and 火焰 and 幽灵 ignoring.
					if (e.hitbullet_or_tortoise == false && b.Rectangle_CollisionWithSprite(e.x, e.y, e)) {
						if (e.name.equals("黑乌龟")) {
							// 例如是黑乌龟就不执行
							b.hp = 0;
							Level.blast.add(new Blast(e.x, e.y,LoadResource.blast.get(0)));
							// 播放爆炸
							PlayMusic(11);
						}else if (!e.name.equals("火焰")&& !e.name.equals("幽灵")) {
							mario.score += 50;
							b.hp = 0;
							Level.blast.add(new Blast(e.x, e.y,LoadResource.blast.get(0)));
							e.hitbullet_or_tortoise = true;
							if (b.xSpeed > 0) {
								e.hit_bullet_or_tortois_dir = 2;
							} else {
								e.hit_bullet_or_tortois_dir = 1;
							}
							PlayMusic(16);
						}
					}
				}
			}
			// 马里奥无敌的时候还是可以吃东西的
			if (mario.hp > 0) {// 碰撞计金币
				for (int i = 0; i < level.get(8).coin.size(); i++) {
					Coin coin = level.get(8).coin.get(i);
					// Same pickup as Logic: type 2 coins only, 30 points and one toward the
					// 100-coin life.
					if (coin.getType() == 2&& coin.MoreRectangle_CollisionWithSprite(mario.x, mario.y,mario.getRect())) {
						coin.hp = 0;
						mario.score += 30;
						mario.coin_value++;
						PlayMusic(19);
					}
				}
			}
		}
	}

	@Override
	public void run() {
		while (flag)
		{
			// Each pass runs Logic and Logic_Coin, of which at most one acts for a given
			// gameState, then Draw. Any exception from Draw ends the process through
			// System.exit(0).
			if (stoptime == 0)
			{
				long start = System.currentTimeMillis();

				Logic();
				Logic_Coin();
				try {
					Draw();
				} catch (Exception e) 
				{
					System.exit(0);
				}
				long end = System.currentTimeMillis();
				int i;
				// Frame budget in milliseconds depends on density: 22 at 1.5, 18 at 2, 30 at 0.75,
				// 40 at 0.5 and 25 otherwise. For example, at 1.5 a pass taking 7 ms sleeps 15
				// more, and a pass over budget does not sleep.
				if (Mario_2.dpi() == 1.5f)
					i = 22;
				else if (Mario_2.dpi() == 2f)
					i = 18;
				else if (Mario_2.dpi() == 0.75f)
					i = 30;
				else if (Mario_2.dpi() == 0.5f)
					i = 40;
				else
					i = 25;
				try {
					if (end - start < i) {
						Thread.sleep(i - (end - start));
					}
				} catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
			} else 
			{
				try 
				{
					// A nonzero stoptime freezes updates and drawing for 800 ms, and then play
					// resumes.
					Thread.sleep(800);
					stoptime = 0;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
	}

	// 键盘事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys are acted on only in GAME_ING and GAME_COIN. Every other state falls through to
		// return true and consumes all keys, Back included.
		switch (gameState) {
		/* 游戏进行中 */
		case GAME_ING:
		case GAME_COIN:
			// Menu remembers which play state to resume and then opens the pause menu.
			if (keyCode == KeyEvent.KEYCODE_MENU) {
				if (gameState == GAME_ING)
					gameState_F = GAME_ING;
				else if (gameState == GAME_COIN)
					gameState_F = GAME_COIN;
				gameState = GAME_PAUSE;
			}
			// Back goes to the default handling. All other keys are consumed, volume by its own
			// branch, the rest by the final return true.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				return super.onKeyDown(keyCode, event);
			}

			// Power pauses without updating gameState_F, so Resume returns to whichever state was
			// saved last, GAME_ING by default.
			if (keyCode == KeyEvent.KEYCODE_POWER) {
				gameState = GAME_PAUSE;
			}

			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				AudioManager mAudioManager = (AudioManager) getContext()
						.getSystemService(Context.AUDIO_SERVICE);//实例audiomanager
				// The key is applied here, before the volume is read, and not handed on
				mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				int CurrentVolume = mAudioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);//获取当前音量
				int MaxVolume = mAudioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//获取最大音量
				// Effects volume follows the music stream as a fraction: 7 of 15 gives about 0.47.
				// The raw volume goes to music.dat and a sound-on flag goes to sound.dat.
				new GameSoundPool().setVolume((float) CurrentVolume
						/ MaxVolume);
				writeFile("music.dat",+mAudioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC)+"");//将当前音量写到music.dat文件里
				writeFile("sound.dat", "1");
				return true;
			}
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				AudioManager mAudioManager = (AudioManager) getContext()
						.getSystemService(Context.AUDIO_SERVICE);//实例audiomanager
				// The key is applied here, before the volume is read, and not handed on
				mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				int CurrentVolume = mAudioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);//获取当前音量
				int MaxVolume = mAudioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//获取最大音量
				writeFile("music.dat", +mAudioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC)+"");//将当前音量写到music.dat文件里
				// At a volume of 1 or below, effects are muted and sound.dat gets 0.
				if (mAudioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC) <= 1) {
					new GameSoundPool().setVolume(0);
					writeFile("sound.dat", "0");
				} else {
					new GameSoundPool().setVolume((float) CurrentVolume
							/ MaxVolume);
					writeFile("sound.dat", "1");
				}
				return true;
			}

			break;
		}
		return true;
	}

	/**
	 * Consumes every key release, so none reaches the default handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return true;
	}

	/** 触屏事件 start **/
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Always returns true so the view keeps receiving the rest of each gesture.
		switch (gameState) {
		case GAME_ING:
		case GAME_COIN:
			// 一点击

			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			//一点被点击
			case MotionEvent.ACTION_DOWN:
				JudgmentButtonState(event.getX(), event.getY(), "down");
				break;
			//只有一个点点击抬起
			case MotionEvent.ACTION_UP:
				JudgmentButtonState(event.getX(), event.getY(), "up");
				// Lifting the last finger resets speed to 8 dp, which ends the 16 dp run boost
				// from the A button.
				mario.xSpeed = (int) (8 * Mario_2.dpi());
				break;
			//有两个点做为触点点击
			case MotionEvent.ACTION_POINTER_DOWN:
				// A second finger is tested at its own coordinates through getActionIndex.
				JudgmentButtonState(event.getX(event.getActionIndex()),
						event.getY(event.getActionIndex()), "down");
				break;
				//手指抬起但还有另外一只手指在屏幕上(如果两只手指同时离开屏幕则就不会执行此case了)
			case MotionEvent.ACTION_POINTER_UP:
				// A secondary finger lifting only resets speed. Mario's state is unchanged and
				// t_flag stays set.
				mario.xSpeed = (int) (8 * Mario_2.dpi());
				break;
			case MotionEvent.ACTION_MOVE:// 手指滑动
				// While a direction button is held, sliding the first pointer into the other
				// direction's zone switches the run direction.
				if (t_flag == 1) 
				{
					
					if (event.getX() >= 0) {
						if (event.getX() <= leftbuttonX+ LoadResource.button.get(0).getWidth() * 1.5) {
							if (event.getY() >= leftbuttonY * 0.7 ) {											
								if (mario.finish_state != 1)
									mario.state = "左跑";
							}
							
						}
					}

					if (event.getX() >=rightbuttonX- LoadResource.button.get(1).getWidth() * 0.5) {
						if (event.getX() <= rightbuttonX + LoadResource.button.get(1).getWidth() * 1.5) {
							if (event.getY() >= leftbuttonY * 0.7) {								
									mario.state = "右跑";
							}
						}
					}
				}
					
				// Any move with the last, or second-to-last, pointer right of BbuttonX jumps,
				// whatever its height.
				if (event.getPointerCount() > 1) 
				{
					if (event.getX(event.getPointerCount() - 1) > BbuttonX
							|| event.getX(event.getPointerCount() - 2) > BbuttonX) {
						mario.Jump();
					}
				} else {
					if (event.getX(event.getPointerCount() - 1) > BbuttonX) {
						mario.Jump();
					}
				}

				break;
			}
			break;

		case GAME_WIN:
			break;

		case GAME_OVER:
			break;

		case GAME_PANNEL:
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// Only the lifevalue 0 branches below change anything. Other counts that pass this
				// test do nothing.
				if (mario.lifevalue == 5||mario.lifevalue <= 1) {
					if (mario.lifevalue == 0&& fuhuo == 1) {
						// With the offer shown, the lower-left quarter of bg 18 quits to the title
						// screen, but only once panelchange is below 0, at least 151 frames into
						// the panel. The lower-right quarter shares and revives.
						if (event.getX() > FuhuoX&& event.getX() < FuhuoX
								+ LoadResource.bg.get(18).getWidth() / 2) {
							if (event.getY() > FuhuoY+ LoadResource.bg.get(18).getHeight() / 2
									&& event.getY() < FuhuoY
									+ LoadResource.bg.get(18).getHeight()) {
								if (panelchange < 0) {// 确认键
									panelchange = 150;
									RemoveAllSprite();
									flag = false;
									Intent i = new Intent(getContext(),TitleActivity.class);
									getContext().startActivity(i);
									Activity activity = (Activity) getContext();
									activity.finish();
									// System.exit follows finish, so the process ends right after
									// starting TitleActivity.
									System.exit(0);
								}
							}
						}
						if (event.getX() > FuhuoX+ LoadResource.bg.get(18).getWidth() / 2&& event.getX() <= FuhuoX
								+ LoadResource.bg.get(18).getWidth()) {
							if (event.getY() >= FuhuoY+ LoadResource.bg.get(18).getHeight() / 2
									&& event.getY() <= FuhuoY
											+ LoadResource.bg.get(18).getHeight()) {
								// 分享到微信后复活
								InputStream is = getResources().openRawResource(R.drawable.w11);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								try { is.close(); } catch (Exception e) { e.printStackTrace(); }
								sendReq(getContext(),"Android版的超级马里奥游戏，经典好玩！" ,
										"我已经复活啦！复活的机会只有一次哦，可要好好珍惜！",mBitmap);

								// The revive is granted right after the share request is sent,
								// without waiting for its result. fuhuo_value counts the revive,
								// so a later death skips the offer.
								fuhuo = 0;
								mario.lifevalue = 1;
								fuhuo_value++;

							}
						}

						break;
					}

					if (mario.lifevalue == 0&& fuhuo == 0) 
					{
						// The first death with no lives raises the offer and plays sound 8. Once a
						// revive has been used, the touch goes straight to the title screen.
						if (fuhuo_value < 1) {
							fuhuo = 1;
							PlayMusic(8);

						} else 
						{
							panelchange = 150;
							RemoveAllSprite();
							flag = false;
							Intent i = new Intent(getContext(),TitleActivity.class);
							getContext().startActivity(i);
							Activity activity = (Activity) getContext();
							activity.finish();
							System.exit(0);
						}

					}

				}
			}
			break;
		case GAME_PAUSE:// 暂停

			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			
			case MotionEvent.ACTION_DOWN:// 一个点被点击
				
				// Bands reach from 40 dp above to 20 dp below each row's baseline and 300 dp right
				// of menuTextX. Touches outside all three do nothing.
				if (event.getX() >= menuTextX && event.getX() <= menuTextX + 300*Mario_2.dpi()) // 第一行(继续游戏)
				{
					if (event.getY() >= menuTextY - 40 * Mario_2.dpi()&& event.getY() <= menuTextY + 20 * Mario_2.dpi()) {
						// Resume restores the state saved in gameState_F.
						gameState = gameState_F;
					} else if (event.getY() >= menuTextY * 1.5f- 40 * Mario_2.dpi()&& event.getY() <= menuTextY * 1.5f+ 20 * Mario_2.dpi()) 
					{// 第二行(重新开始)
						String ad;
						try {
							ad = readFile("open.dat",getContext());
						} catch (Exception e) {
							ad = "0";
						}
						// Only an open.dat holding exactly 1 leads to the confirm dialog. Anything
						// else shows DialogStartRE with a random number from 1 to 8 and the
						// matching app name.
						if (ad.equals("1"))
							refinish_game();
						else
						{
							int app_num = new Random().nextInt(8) + 1;
							DialogStartRE.getInstance().show(getContext(), app_num + "", "app" + app_num);	
						}
					} else if (event.getY() >= menuTextY * 2f- 40 * Mario_2.dpi()&& event.getY() <= menuTextY * 2f+ 20 * Mario_2.dpi()) 
					{// 第三行(退出游戏)
						String ad;
						try {
							ad = readFile("open.dat",getContext());
						} catch (Exception e) {
							ad = "0";
						}
						// Same rule as restart, but the fallback is DialogStart.
						if (ad.equals("1"))
							finish_game();
						else 
						{
							int app_num = new Random().nextInt(8) + 1;
							DialogStart.getInstance().show(getContext(),app_num + "", "app" + app_num);
						}
					}
				}
				
				break;
			}
			break;
		}
		return true;
	}

	// 判断按钮状态
	public void JudgmentButtonState(float x, float y, String dir) {

		// The zones are tested one after another with separate ifs, not else-if, so a touch inside
		// several zones triggers each of them.
		if (dir.equals("down")) 
		{

			// The top-left area, 1.5 times bg 19's size, opens the help overlay.
			if (x >= 0&& y >= 0&& y <= LoadResource.bg.get(19).getHeight() * 1.5&& x <= LoadResource.bg.get(19).getWidth() * 1.5)
				// 游戏中的帮助菜单
			{
				mariohelp = 1;
			}

			// The top-right area, 1.5 times bg 17's size, pauses and remembers the state to
			// resume.
			if (x >= LoadActivity.ScreenWidth - LoadResource.bg.get(17).getWidth() * 1.5&& y <= LoadResource.bg.get(17).getHeight() * 1.5)// 暂停区域
			{
				if (gameState == GAME_ING)
					gameState_F = GAME_ING;
				else if (gameState == GAME_COIN)
					gameState_F = GAME_COIN;
				gameState = GAME_PAUSE;
			}

			// A touch on the shown help panel closes it. This is tested after the opening check,
			// so a touch inside both areas leaves the overlay closed.
			if (x >= HelpX && y >= HelpY) // 游戏中的帮助菜单的区域
			{
				if (x <= HelpX + LoadResource.bg.get(15).getWidth()) {
					if (y <= HelpY + LoadResource.bg.get(15).getHeight())
						if (mariohelp == 1) {
							mariohelp = 0;
						}
				}
			}
			// 1		
				if (x >= 0) {
					// The left zone spans x from 0 to 1.5 left-button widths past leftbuttonX, and
					// y from 0.7 times leftbuttonY downward. t_flag marks a held direction for
					// ACTION_MOVE.
					if (x <= leftbuttonX+ LoadResource.button.get(0).getWidth() * 1.5) {
						if (y >= leftbuttonY * 0.7) {
							
							if (mario.finish_state != 1)
								mario.state = "左跑";
							t_flag = 1;													
						}						
					}
				}

				if (x >=rightbuttonX- LoadResource.button.get(1).getWidth() * 0.5) {
					if (x <= rightbuttonX + LoadResource.button.get(1).getWidth() * 1.5) {
						if (y >= leftbuttonY * 0.7) {
								mario.state = "右跑";
								t_flag = 1;
						}
					}
				}
			// 2
			if (x >= downbuttonX) {
				// Crouch keeps the current facing: a state containing 左 becomes 左蹲 and anything
				// else becomes 右蹲. This zone starts at leftbuttonY itself, not 0.7 of it.
				if (x <= downbuttonX+ LoadResource.button.get(1).getWidth()) {
					if (y >= leftbuttonY ) 
					{
						if (mario.state.indexOf("左") != -1) {
							if (mario.finish_state != 1)
								mario.state = "左蹲";
						} else {
							if (mario.finish_state != 1)
								mario.state = "右蹲";
						}
					}
				}
			}

			// 3

			if (x >= BbuttonX && y >= leftbuttonY * 0.7) {
				if (mario.finish_state != 1)
					mario.Jump();
			}

			// 4

			if (x >= AbuttonX) {
				// The run button sets speed to 16 dp until a finger lifts, and calls Fril with
				// this view.
				if (x <= AbuttonX + LoadResource.button.get(1).getWidth()) {
					if (y >= leftbuttonY * 0.7) {
						if (mario.finish_state != 1) {
							mario.xSpeed = (int) (16 * Mario_2.dpi());
							mario.Fril(this);
						}

					}
				}
			}

			// 5
			if (x >= WXbuttonX) {
				// The share zone is sized from button 1 and reaches 1.5 of its heights down. It
				// sets reopen and posts a message and image for the current level, 1 to 8. Level 9
				// posts nothing.
				if (x <= WXbuttonX + LoadResource.button.get(1).getWidth()) {
					if (y >= WXbuttonY) {
						if (y <= WXbuttonY
								+ LoadResource.button.get(1).getHeight() * 1.5) {
							reopen = 1;
							if (getNowLevel().Level == 1) 
							{
								// Each level branch decodes its own drawable as the thumbnail and
								// closes the stream before sending.
								InputStream is = getResources().openRawResource(R.drawable.a1);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								try { is.close(); } catch (Exception e) { e.printStackTrace(); }
								sendReq(getContext(), "我正在玩超级马里奥,经典好玩,童年回忆!", "欢迎来到ZXC Mario第一世界,马里奥救公主的故事就从这里开始。吃到蘑菇会长大,再吃到花朵就可以发子弹了!告诉你一些经典的小秘密,这一关隐藏了一个奖命蘑菇,有一颗幸运星,有一个水管能通往地下,地下有大量的金币,还能走捷径哦!千万不要吃到紫色蘑菇,那是毒蘑菇!",mBitmap);
							}
							else if (getNowLevel().Level == 2) {
								InputStream is = getResources().openRawResource(R.drawable.a2);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								try { is.close(); } catch (Exception e) { e.printStackTrace(); }

								sendReq(getContext(), "我已经过关进入超级马里奥第二世界,小伙伴们一起来玩吧!",
										"你已经顺利进入ZXC Mario第二世界,这一关比上一关要增加了不少难度哦!是不是有似曾相识的感觉,小时候玩的超级玛丽也是这样,不过你这次玩的难度可要增加了不少,想要顺利通过这一关,估计你还要费一些周折,不信你试试看。",mBitmap);
							}
							else if (getNowLevel().Level == 3)
							{
								InputStream is = getResources().openRawResource(R.drawable.a3);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								try { is.close(); } catch (Exception e) { e.printStackTrace(); }
								sendReq(getContext(), "我已经进入超级马里奥第三世界——蘑菇云,要分享哦!",
								"你已经顺利进入ZXC Mario第三世界，蘑菇云可不太好过关，难度不算大，但要的是耐心和仔细，加油，一定没问题！隐藏了一个奖命蘑菇，还有一颗幸运星。快来和小伙伴们分享一下你的成果吧！",mBitmap);
							}
							else if (getNowLevel().Level == 4) 
							{
								InputStream is = getResources().openRawResource(R.drawable.a4);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								try { is.close(); } catch (Exception e) { e.printStackTrace(); }
								sendReq(getContext(), "我已经进入超级马里奥第四世界——沙漠星空,还有比我强的吗?",
								 "你已经进入ZXC Mario第四世界，从这一关开始，已经完全开始上难度了，大炮，烟雾怪，背刺怪轮番上阵。沙漠星空应该不会是你的藏身之地。过了这一关的考验，你就是一个全新的成熟的马里奥，充满战斗力的马里奥！",mBitmap);
							}
							else if (getNowLevel().Level == 5)
							{
								InputStream is = getResources().openRawResource(R.drawable.a5);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								try { is.close(); } catch (Exception e) { e.printStackTrace(); }
								sendReq(getContext(), "我已经进入超级马里奥第五世界——冰雪海洋,我已经是马里奥斗士了!",
								"你已经进入ZXC Mario第五世界，你还活着，你的战斗力太强了，这一关你要经历冰雪海洋的考验！经过上一关的磨练，这一关正是你提高锻炼的一个最好的机会，第五世界可有好多金币哦，机会难得，不能错过！",mBitmap);
							}
							else if (getNowLevel().Level == 6)
							{
								InputStream is = getResources().openRawResource(R.drawable.a6);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								try { is.close(); } catch (Exception e) { e.printStackTrace(); }
								sendReq(getContext(), "我已经进入超级马里奥第六世界——魔幻丛林,闯过丛林就能发现城堡了!",
								"你已经进入ZXC Mario第六世界，魔幻丛林非常难，你一定要坚持住，胜利就在眼前，闯过魔幻丛林就能进去库巴的城堡了！一定要珍惜生命，吃到花朵，毛毛虫最怕的就是子弹。快来和小伙伴们分享一下你的成果吧！",mBitmap);
							}
							else if (getNowLevel().Level == 7)
							{
								InputStream is = getResources().openRawResource(R.drawable.a7);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								try { is.close(); } catch (Exception e) { e.printStackTrace(); }
								sendReq(getContext(), "我已经进入超级马里奥第七世界,我正在地狱一般的城堡里面战斗!",
								"你已经进入ZXC Mario第七世界，库巴地狱一般的城堡里面到处都是幽灵妖魔鬼怪，有变异的巨型三角怪，巨型黑壳，巨型背刺怪，凶险无比。还有务必要记住，这一关必须找到金钥匙才能打开生命之门过关，库巴把碧奇公主就藏在里面！！",mBitmap);
							}
							else if (getNowLevel().Level == 8) 
							{
								InputStream is = getResources().openRawResource(R.drawable.a8);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								try { is.close(); } catch (Exception e) { e.printStackTrace(); }
								sendReq(getContext(), "我已经进入超级马里奥最后的世界!正在和库巴进行PK大战!",
								 "恭喜你，你已经进入ZXC Mario最后的世界，这一次你要和库巴进行一场PK决斗了，踩到库巴头部10次你就赢了，公主就能获救！有了前面七个世界生与死的考验，最后的大决战可不能放弃呀！快去和小伙伴们分享一下你的成果吧！",mBitmap);
							}
						}
					}
				}
			}

		}

		// Lifting stops Mario facing his current direction unless finish_state is 1, and clears
		// t_flag.
		if (dir.equals("up")) 
		{
			if (mario.state.indexOf("左") != -1) 
			{
				if (mario.finish_state != 1) 
				{
					mario.state = "左停";
				}
			} else {
				if (mario.finish_state != 1) {
					mario.state = "右停";

				}
			}
			t_flag = 0;
		}

	}

	/** 触屏事件 end **/

	public void RemoveStaticSprite() {
		// Clears the static sprite lists plus nowLevel's coins. Unlike RemoveAllSprite, it keeps
		// flags, bullets and the reset counters.
		Level.MushRoom.removeAll(Level.MushRoom);
		Level.Flower.removeAll(Level.Flower);
		Level.Star.removeAll(Level.Star);
		nowLevel.coin.removeAll(nowLevel.coin);
		Level.blast.removeAll(Level.blast);
		Level.brick.removeAll(Level.brick);
		Level.winpic.removeAll(Level.winpic);
		Tile.shell.removeAll(Tile.shell);
	}

	/**
	 * Empties every static sprite list, Mario's bullets and the level flags, and resets
	 * Tile.count, Flag.finishfont, win_state and gamecoin. nowLevel's coins are kept. Runs on each
	 * quit and restart path before leaving.
	 */
	public void RemoveAllSprite() {

		Level.MushRoom.removeAll(Level.MushRoom);

		Level.Flower.removeAll(Level.Flower);

		Level.Star.removeAll(Level.Star);

		Tile.shell.removeAll(Tile.shell);

		Level.blast.removeAll(Level.blast);

		Level.brick.removeAll(Level.brick);

		Level.flag.removeAll(Level.flag);

		Level.winpic.removeAll(Level.winpic);

		mario.getBullet().removeAll(mario.getBullet());

		Tile.count = 0;

		Flag.finishfont = 0;

		mario.win_state = 0;
		mario.gamecoin = 0;

	}

	// 播放音乐
	public static void PlayMusic(int id) {
		// gs and musicID are parallel arrays indexed by the same id, so an id must be valid in
		// both.
		LoadResource.gs[id].Play(LoadResource.musicID[id]);
	}

	/**
	 * Reads the whole private file in one read sized by available() and decodes it as UTF-8. Every
	 * exception is printed and swallowed, so a missing file gives the caller no error.
	 */
	public String readFile(String fileName, Context context) { 
		String res = "";
		try {

			FileInputStream fin = context.openFileInput(fileName); 

			int length = fin.available(); 

			byte[] buffer = new byte[length];
			fin.read(buffer); 

			res = EncodingUtils.getString(buffer, "UTF-8");

			fin.close();

		} catch (Exception e) {

			e.printStackTrace();
		}

		return res; 
	}

	/**
	 * Mode 0 is Context.MODE_PRIVATE, so each call replaces the file's contents. Errors are
	 * printed and ignored.
	 */
	public void writeFile(String fileName, String writestr) {
		try {
			FileOutputStream fout = getContext()

			.openFileOutput(fileName, 0);
			byte[] bytes = writestr.getBytes();

			fout.write(bytes); 
			fout.close(); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true as soon as the dialog is shown, not after the choice. Confirming clears
	 * sprites, starts LoadActivity, finishes this activity and ends the process.
	 */
	Boolean refinish_game()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

		builder.setMessage("确定要重新开始ZXC Mario吗?");

		builder.setTitle("ZXC Mario");

		builder.setPositiveButton("确定",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						RemoveAllSprite();
						Intent i = new Intent(context1, LoadActivity.class);
						context1.startActivity(i);
						((Activity) context1).finish();

						System.exit(0);
					}
				});
		
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.dismiss();
					}
				});
		
		builder.create().show();
		
		return true;
	}
	
	/**
	 * Same flow as refinish_game, but confirming goes to TitleActivity.
	 */
	Boolean finish_game()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

		builder.setMessage("确定要退出ZXC Mario吗?");

		builder.setTitle("ZXC Mario");

		builder.setPositiveButton("确定",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						RemoveAllSprite();
						Intent i = new Intent(context1, TitleActivity.class);
						context1.startActivity(i);
						((Activity) context1).finish();

						System.exit(0);
					}
				});
		
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.dismiss();
					}
				});
		
		builder.create().show();
		
		return true;
	}
	
	/**
	 * Shows a revive prompt whose confirm button does nothing and whose cancel button only
	 * dismisses.
	 */
	Boolean add_game()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

		builder.setMessage("可以马上复活?");
		
		builder.setTitle("ZXC Mario");

		builder.setPositiveButton("确定",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
					}
				});
		
		
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		
		builder.create().show();
		
		return true;
	
	}

		/**
		 * Static, and relies on the static api, so a MarioView must have been constructed first.
		 * It builds a webpage message with the given title and description, with the bitmap as a
		 * JPEG thumbnail, stamps the transaction with the current time in milliseconds, and posts
		 * it.
		 */
		public static void sendReq(final Context context, final String text, final String text1, Bitmap bmp) {
			
			String url = "http://a.app.qq.com/o/simple.jsp?pkgname=Mario.ZXC&from=singlemessage&isappinstalled=0";
	
			WXWebpageObject webpageObject = new WXWebpageObject();
			webpageObject.webpageUrl = url;
			WXMediaMessage msg = new WXMediaMessage(webpageObject);
			msg.title = text;
			msg.description = text1;
	
			msg.thumbData = Bitmap2Bytes(bmp);
			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = String.valueOf(System.currentTimeMillis());
			// transaction字段用于唯一标识一个请求
			req.message = msg;
			// WXSceneTimeline posts to the shared timeline rather than to a single chat.
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			// 调用api接口发送数据到微信
			api.sendReq(req);
	
		}

		/**
		 * Encodes the whole bitmap as JPEG at quality 100 into a byte array.
		 */
		private static byte[] Bitmap2Bytes(Bitmap bm) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			return baos.toByteArray();
		}

		/**
		 * Same flow as sendReq, but only the title is supplied and the description is fixed.
		 */
		public void sendReq1(final Context context, final String text1,Bitmap bmp) {


			String url = "http://a.app.qq.com/o/simple.jsp?pkgname=Mario.ZXC&from=singlemessage&isappinstalled=0";

			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = url;
			WXMediaMessage msg = new WXMediaMessage(webpage);
			
			msg.title = text1;// 标题

			msg.description = "这个世界上最经典的超级马里奥游戏终于来到了Android手机,快和小伙伴们一起来分享吧!";

			msg.thumbData = Bitmap2Bytes(bmp);
			// 构造一个Req
	
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = String.valueOf(System.currentTimeMillis());
			// transaction字段用于唯一标识一个请求
			req.message = msg;
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			// 调用api接口发送数据到微信
	
			api.sendReq(req);
		}
}
