/*
 * Builds one stage of the game from its number. The constructor reads stored progress from
 * level.dat and turns a MarioMap grid into Tile objects. It then fills the coin, background and
 * enemy lists with hand-placed objects and loads the stage's music. Every design coordinate is
 * multiplied by Mario_2.dpi(), and most vertical ones also get SetTile_y() added, which ties the
 * layout to the screen height. Other code reads the lists through the getters. Once isWin is true,
 * each GotoNextLevel call counts down, then switches MarioView to the next Level or to the win
 * state and writes progress to zxc.dat.
 */
package Mario.ZXC.mario;

import Mario.ZXC.R;
import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.load.LoadResource;
import Mario.ZXC.map.MarioMap0;
import Mario.ZXC.map.MarioMap1;
import Mario.ZXC.map.MarioMap2;
import Mario.ZXC.map.MarioMap3;
import Mario.ZXC.map.MarioMap4;
import Mario.ZXC.map.MarioMap5;
import Mario.ZXC.map.MarioMap6;
import Mario.ZXC.map.MarioMap7;
import Mario.ZXC.map.MarioMap8;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.apache.http.util.EncodingUtils;

/**
 * A Level object is built for one stage number and holds that stage's tiles, coins, scenery and
 * enemies. The LoadResource image lists and LoadActivity's screen sizes must already be filled
 * before any Level is constructed, because the constructor, CreatTile, SelectImage and SetTile_y
 * read them directly.
 */
public class Level {

	/**
	 * These lists are static, so one Flower list, one MushRoom list and so on exist for the whole
	 * class and are shared by every Level object. The tile, coin, background and enemy lists
	 * further down belong to each instance instead. The constructor here never adds to the static
	 * lists.
	 */
	static ArrayList<Flower> Flower = new ArrayList<>();
	static ArrayList<MushRoom> MushRoom = new ArrayList<>();

	static ArrayList<Star> Star = new ArrayList<>();
	static ArrayList<Blast> blast = new ArrayList<>();

	static ArrayList<Brick> brick = new ArrayList<>();

	/**
	 * flag and winpic follow the same static rule: their contents belong to the class rather than
	 * to the current stage, so they outlive any single Level object.
	 */
	static ArrayList<Flag> flag = new ArrayList<>();
	static ArrayList<Winpic> winpic = new ArrayList<>();

	/**
	 * Counts GotoNextLevel calls made after a win before the stage switch happens. Starting from
	 * 80, the 80th call while isWin is true brings it to 0 and triggers the switch. The non-final
	 * branch sets it back to 80, so a later win on the same object waits just as long.
	 */
	private int goToNextLevelTime = 80;

	/**
	 * Win flag read by GotoNextLevel. It starts false and nothing in this class sets it, so the
	 * countdown runs only after other code marks the stage as won.
	 */
	boolean isWin;
	/**
	 * Tiles built by CreatTile in row-major order, one per positive map cell. getTile returns this
	 * same list object, not a copy.
	 */
	private ArrayList<Tile> tile = new ArrayList<>();
	/**
	 * Coins placed by the constructor. The list is package-private and getCoin also returns it
	 * as-is, so removing a coin through either route changes this Level's own state.
	 */
	ArrayList<Coin> coin = new ArrayList<>();
	/**
	 * Scenery list. Within each stage the full-width panels are added before the individually
	 * placed pieces. It has no getter, so only code in this package reaches it.
	 */
	ArrayList<Background> background = new ArrayList<>();
	/**
	 * Enemies for the stage, private and exposed through getEnemy. The element types vary by
	 * stage: Triangle, Tortoise and Piranha early on, Inkfish and Fish among the stage 5 entries,
	 * Blaze, Ghost and the Big types in stage 7, and a single Koopa in stage 8.
	 */
	private ArrayList<Enemy> enemy = new ArrayList<>();

	/**
	 * Time allowance returned by getTime. Each case from 1 to 9 sets it to 300. An unknown stage
	 * number leaves it at the int default of 0.
	 */
	int time;
	/**
	 * Number of columns in the first row of the stage's map, taken from map[0].length. The panel
	 * loops use it to size the scrolling background, so it must be assigned before those loops
	 * run. It stays 0 for an unknown stage number.
	 */
	int maplength;

	/**
	 * Display name returned by getLevel_name. It is the digits 1 to 8 for cases 1 to 8 and "0" for
	 * case 9. It is null for any other number, because default assigns nothing.
	 */
	private String level_name;
	/**
	 * The stage number passed to the constructor, stored unchanged even when it matches no case.
	 * GotoNextLevel compares it with 8 and uses it as the index into MarioView's level list, so it
	 * also acts as a position in that list.
	 */
	public int Level;

	/**
	 * Music object created in cases 1 to 8 and loaded with that stage's bgm resource. Case 9 and
	 * default leave it null, so callers of getGm must cope with null for those numbers.
	 */
	private GameMediaPlayers gm;

	/**
	 * Builds stage n. It first reads level.dat with readFile and converts the text with (value -
	 * 365) / 365 into level_read; for example, a stored "1095" gives (1095 - 365) / 365 = 2.
	 * level.dat must exist and hold a decimal integer, because readFile returns an empty string on
	 * failure and Integer.parseInt throws NumberFormatException for text that is not a number.
	 * level_read then decides whether the full-width background panels are added, and for stages 5
	 * to 8 which panel image they use.
	 */
	public Level(int n, Context context) {
		this.Level = n;
		// 从 level.dat 读取已到达的关卡
		int level_read = (Integer.parseInt(readFile("level.dat", context)) - 365) / 365;

		// Index into LoadResource.map for the panel image. Only stages 5 to 8 pick it from
		// level_read; stages 1 to 4 pass a fixed index instead, and stage 9 adds no panels.
		int map_num;
		// Each case follows the same order: name and time, then tiles from the matching MarioMap,
		// maplength, background panels, placed scenery, coins and enemies, and finally music. Case
		// 9 loads MarioMap0 and is named "0". Any other number falls to default and leaves the
		// Level empty.
		switch (n) {
		// Stage 1. Its panels use LoadResource.map index 1 and are added only when level_read is 1
		// or less. With level_read 2, read from a stored 1095, this stage gets no panels at all.
		case 1:
			level_name = "1";
			time = 300;

			/**
			 * 此处导入地图文件
			 */
			CreatTile(MarioMap1.map);
			// maplength comes from the same array just passed to CreatTile, so the panel count
			// below follows the width of that map's first row.
			maplength = MarioMap1.map[0].length;
			/**
			 * 开始设置背景
			 */
			if (level_read <= 1) {
				// One panel per full screen width across the map: the loop runs while i is below
				// maplength * 48 * dpi / ScreenWidth. With 150 columns, a dpi of 1 and a screen
				// 1200 wide, the bound is 7200 / 1200 = 6. That gives panels at x = 0, 1200, 2400,
				// 3600, 4800 and 6000, each at y 0.
				for (int i = 0; i < ((maplength * 48 * Mario_2.dpi()) / LoadActivity.ScreenWidth); i++) {
					// Panels are positioned in raw screen units, with no dpi factor and no
					// SetTile_y offset, because their spacing already comes from ScreenWidth.
					background.add(new Background(LoadActivity.ScreenWidth * i, 0, LoadResource.map.get(1)));
				}
			}

			// Coin x and y are design units scaled by dpi, with y shifted by SetTile_y. With a dpi
			// of 1 and a screen height of 720, this coin lands at x 4944, y 96 + (720 - 576) =
			// 240. Each coin in this constructor uses coin image 4 and passes 2 as the last
			// argument.
			coin.add(new Coin(4944 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4992 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// Scenery image 0 is placed three times at the same height, 432 units down before the
			// offset, at x 2256, 2976 and 4992.
			background.add(new Background(2256 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(0)));
			background.add(new Background(2976 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(0)));
			background.add(new Background(4992 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(0)));

			// The single piece at x 0 uses scenery image 1 and sits 144 units down, higher than
			// the 384-unit row used by most of the pieces that follow.
			background.add(new Background(0 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(1)));

			// The pieces on the 384 row draw on scenery images 7, 5, 8, 3 and 4. Repeated indices,
			// such as 7 again at 3456, 5856 and 7392, pass the same LoadResource.bg element each
			// time.
			background.add(new Background(528 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(7)));

			background.add(new Background(1248 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(5)));
			background.add(new Background(1584 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(8)));
			background.add(new Background(1968 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(3)));
			background.add(new Background(2112 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(4)));

			// Image 6 at x 2544 and image 2 at 4560 sit at 288, 96 units above the 384 row.
			background.add(new Background(2544 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(6)));

			background.add(new Background(3456 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(7)));
			background.add(new Background(3936 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(5)));

			background.add(new Background(4560 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(2)));

			background.add(new Background(5856 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(7)));

			background.add(new Background(6768 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(3)));
			background.add(new Background(7392 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(7)));

			/**
			 * 开始怪兽
			 */
			enemy.add(new Triangle(960 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			// Enemies are listed roughly left to right. A pair of Triangles 96 units apart, at 960
			// and 1056, starts the stage on the 384 row after the SetTile_y offset.
			enemy.add(new Triangle(1056 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(1392 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			// Tortoise entries take enemy image 4 in stages 1 and 2, while Triangle entries take
			// image 0.
			enemy.add(new Tortoise(1728 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));

			// These three Triangles start at y 0 plus the offset, 384 units above the ground-row
			// enemies, so they begin at the top edge of the offset layout.
			enemy.add(new Triangle(3024 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(3120 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(3360 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(3552 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Triangle(3936 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(4512 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Triangle(4704 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(4800 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(5472 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(6048 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(6144 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));

			// Piranha x is its column position plus 24 units, both scaled: 5520 + 24 = 5544 design
			// units, or 8316 with a dpi of 1.5. The same +24 term appears on every Piranha in this
			// constructor.
			enemy.add(new Piranha(5520 * Mario_2.dpi() + 24 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));

			// 载入游戏音效
			gm = new GameMediaPlayers();
			// Music for stage 1 is loaded last, after all objects exist. A new GameMediaPlayers is
			// made for each Level, so each constructed stage holds its own player.
			gm.LoadMusic(context, R.raw.bgm01);
			break;

		// Stage 2 uses panel image 3, added when level_read is 2 or less. It has no placed
		// scenery, only coins and enemies.
		case 2:
			level_name = "2";
			time = 300;

			/**
			 * 此处导入地图文件
			 */
			CreatTile(MarioMap2.map);
			maplength = MarioMap2.map[0].length;

			/**
			 * 开始设置背景
			 */
			if (level_read <= 2) {
				// The outer loop runs once (i goes from 0 while below 1), so only the inner j loop
				// decides how many panels are added. It uses the same bound as stage 1.
				for (int i = 0; i < 1; i++) {
					for (int j = 0; j < ((maplength * 48 * Mario_2.dpi()) / LoadActivity.ScreenWidth); j++) {
						background.add(new Background(LoadActivity.ScreenWidth * j, 0, LoadResource.map.get(3)));
					}
				}
			}

			// Coins come in pairs 48 units apart, which is one map column as CreatTile spaces
			// them; here the pair is at 1440 and 1488 on the 384 row.
			coin.add(new Coin(1440 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1488 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// The rows at 192 and 144 reuse the same x values, forming a two-by-two block at 2496
			// and 2544.
			coin.add(new Coin(2496 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2544 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(2496 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2544 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// Five coins at 96, from 2592 to 2784 in 48-unit steps, bridge the blocks at 2496–2544
			// and 2832–2880.
			coin.add(new Coin(2592 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2640 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2688 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2736 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2784 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(2832 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2880 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(2832 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2880 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// Six coins on the 192 row, from 3696 to 3936, each one column apart.
			coin.add(new Coin(3696 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(3744 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(3792 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(3840 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(3888 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(3936 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(6288 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6336 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(6576 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6624 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(7824 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(7872 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// The last three coins, at 12096, 12144 and 12192, are near the stage's far end; the
			// furthest enemy in this stage sits at 12576.
			coin.add(new Coin(12096 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(12144 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(12192 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			/**
			 * 开始怪兽
			 */
			enemy.add(new Triangle(576 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			// Stage 2 enemies start with two pairs of Triangles, at 576/624 and 768/816, each pair
			// one column apart.
			enemy.add(new Triangle(624 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(768 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(816 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(1776 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(2448 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			// Tortoise and Triangle alternate here on the 384 row, and Tortoises still use enemy
			// image 4 in this stage.
			enemy.add(new Tortoise(2592 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Triangle(2784 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(2880 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Tortoise(3216 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Tortoise(3312 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Triangle(3696 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(3840 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(4416 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(4464 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(4608 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Triangle(4752 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(4800 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(5232 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(5280 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			// These two Triangles share x and y with the coins at 7824 and 7872 on the 240 row.
			enemy.add(new Triangle(7824 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(7872 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(8496 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));

			enemy.add(new Tortoise(10272 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Tortoise(10416 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Tortoise(10560 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Triangle(11328 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(11424 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(11712 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Triangle(12144 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(12288 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));
			enemy.add(new Tortoise(12576 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(4)));

			// Five Piranhas sit at 288 rather than at stage 1's 336, each with the same +24 shift:
			// 6144 + 24 = 6168, 6432 + 24 = 6456, and so on.
			enemy.add(new Piranha(6144 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(6432 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(9168 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(9792 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(12384 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));

			// 载入游戏音效
			gm = new GameMediaPlayers();
			// bgm02 takes the place of bgm01 as the resource loaded for stage 2.
			gm.LoadMusic(context, R.raw.bgm02);
			break;

		// Stage 3 uses panel image 2 when level_read is 3 or less, then places pieces with scenery
		// images 10 and 11.
		case 3:
			level_name = "3";
			time = 300;

			/**
			 * 此处导入地图文件
			 */
			CreatTile(MarioMap3.map);
			maplength = MarioMap3.map[0].length;

			/**
			 * 开始设置背景
			 */
			if (level_read <= 3) {
				for (int i = 0; i < 1; i++) {
					for (int j = 0; j < ((maplength * 48 * Mario_2.dpi()) / LoadActivity.ScreenWidth); j++) {
						background.add(new Background(LoadActivity.ScreenWidth * j, 0, LoadResource.map.get(2)));
					}
				}
			}

			// Scenery images 10 and 11 appear at many heights, from 48 to 384 units, instead of
			// along one ground row.
			background.add(new Background(192 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(11)));
			background.add(new Background(816 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(10)));
			background.add(new Background(2496 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(11)));

			background.add(new Background(3696 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(11)));
			background.add(new Background(4944 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(11)));
			background.add(new Background(6816 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(11)));
			background.add(new Background(10944 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(11)));

			background.add(new Background(13248 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(10)));
			background.add(new Background(13248 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(10)));

			background.add(new Background(13824 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(11)));

			/**
			 * 开始怪兽
			 */
			enemy.add(new Triangle(864 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			// Stage 3 enemies are placed at many heights between 48 and 384 units before the
			// offset, not only on a single ground row.
			enemy.add(new Triangle(960 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(1392 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(2544 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(2640 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(3840 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(3744 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(4560 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(4992 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			// From this stage on, Tortoises are given enemy image 0, the same image the Triangles
			// use.
			enemy.add(new Tortoise(5088 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(6336 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(6816 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(6912 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(7632 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(8112 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(9312 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(10176 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(10992 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(11040 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			// The final enemy, a Tortoise at 13488, sits on the 384 row, shortly after the scenery
			// pieces at 13248.
			enemy.add(new Tortoise(13488 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			/**
			 * 开始金币
			 */
			coin.add(new Coin(576 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			// Stage 3 adds its coins after its enemies, unlike stages 1 and 2. Because coins and
			// enemies go to separate lists, this order does not change either list's contents.
			coin.add(new Coin(624 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(1056 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1104 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(1632 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1680 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1728 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(2016 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2064 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2112 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(1968 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2016 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2112 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2160 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// These coins leave out SetTile_y, so their y is 96 * dpi measured from the screen
			// top. On a 720-high screen with a dpi of 1 they sit at 96, while offset coins also
			// given 96 sit at 240.
			coin.add(new Coin(2496 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2544 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2592 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(2880 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2928 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2976 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(3696 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(3744 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(3792 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			// The coins at 4080 to 4176 go back to the offset form on the 144 row.
			coin.add(new Coin(4080 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4128 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4176 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// Here 0 * dpi is kept in the sum, so these coins land exactly at SetTile_y(), the top
			// edge of the offset layout.
			coin.add(new Coin(4464 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4512 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4560 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(4944 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4992 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(5040 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5280 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5328 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			// The raw-y coins from 5040 to 6096 form one long line at 96. The line has gaps only
			// where the x sequence jumps, as from 5040 to 5280.
			coin.add(new Coin(5376 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5424 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5472 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5520 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5568 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(5616 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(5664 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5712 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(5760 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5808 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5856 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5904 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5952 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6000 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6048 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6096 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(6816 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6864 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(6912 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(7248 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(7296 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(7344 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(7728 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(7776 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(7824 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(7872 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(7920 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// Five coins share x 8640 and step down 48 units each, from 96 to 288, making a
			// vertical column.
			coin.add(new Coin(8640 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(8640 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(8640 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(8640 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(8640 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(9216 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(9264 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(9312 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(10032 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10080 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10176 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10224 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(10512 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10080 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10128 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10176 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(10560 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10608 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10656 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			// These three use 0 * dpi with no offset, so their y is 0 regardless of screen height.
			coin.add(new Coin(11376 * Mario_2.dpi(), (0 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(11424 * Mario_2.dpi(), (0 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(11472 * Mario_2.dpi(), (0 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			// The next two return to the offset form at 144.
			coin.add(new Coin(11472 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(11520 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(11664 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(11712 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(11760 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(12288 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(12336 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(12528 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(12576 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(12768 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(12816 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// 载入游戏音效
			gm = new GameMediaPlayers();
			gm.LoadMusic(context, R.raw.bgm03);
			break;

		// Stage 4 uses panel image 4 when level_read is 4 or less and has no placed scenery.
		case 4:
			level_name = "4";

			time = 300;

			/**
			 * 此处导入地图文件
			 */
			CreatTile(MarioMap4.map);
			maplength = MarioMap4.map[0].length;

			/**
			 * 开始设置背景
			 */
			if (level_read <= 4) {
				for (int i = 0; i < 1; i++) {
					for (int j = 0; j < ((maplength * 48 * Mario_2.dpi()) / LoadActivity.ScreenWidth); j++) {
						background.add(new Background(LoadActivity.ScreenWidth * j, 0, LoadResource.map.get(4)));
					}
				}
			}

			// Five coins step through y 144, 192, 240, 192 and 144 while x advances 48 each time,
			// forming a V between 4320 and 4512.
			coin.add(new Coin(4320 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4368 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4416 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4464 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(4512 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(5760 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5808 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5856 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5904 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(7680 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(7728 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(12000 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(12048 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(12096 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(12144 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			/**
			 * 开始怪兽
			 */
			enemy.add(new SmokeMonster(4032 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(10)));

			// The SmokeMonster just above uses raw y 0 * dpi with no SetTile_y and takes enemy
			// image 10. Every other enemy in this stage uses an offset row.
			enemy.add(new Tortoise(816 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(1440 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(1536 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(1632 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(1728 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			// Two Tortoises on the 192 row sit above two Triangles on the 384 row, at nearly the
			// same x between 2640 and 2736.
			enemy.add(new Tortoise(2640 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(2688 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(2688 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(2736 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(3024 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(9648 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(9744 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(11328 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(11280 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(12096 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(12240 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(13296 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(13344 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(15264 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(15312 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(15840 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(15888 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(15984 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(16032 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(16464 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(16848 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(16848 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(17136 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(17424 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			// Six Piranhas: the last, at 17184 + 24, is on the 336 row, and the rest are on 288.
			enemy.add(new Piranha(1776 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(6192 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(7152 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(9072 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(12480 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(17184 * Mario_2.dpi() + 24 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));

			// 载入游戏音效
			gm = new GameMediaPlayers();
			gm.LoadMusic(context, R.raw.bgm04);
			break;

		// Stage 5 chooses its panel image from progress: map_num is 2 only when level_read is
		// exactly 1, and 5 otherwise.
		case 5:
			level_name = "5";
			time = 300;

			/**
			 * 此处导入地图文件
			 */
			CreatTile(MarioMap5.map);
			maplength = MarioMap5.map[0].length;

			/**
			 * 开始设置背景
			 */
			if (level_read == 1) {
				// Worked case: a stored 730 gives (730 - 365) / 365 = 1, so map_num becomes 2. A
				// stored 1095 gives 2, so map_num becomes 5.
				map_num = 2;
			} else {
				map_num = 5;
			}
			// Panels are still added only when level_read is 5 or less; above that, map_num is
			// assigned but this case never reads it.
			if (level_read <= 5) {
				for (int i = 0; i < 1; i++) {
					for (int j = 0; j < ((maplength * 48 * Mario_2.dpi()) / LoadActivity.ScreenWidth); j++) {
						background.add(new Background(LoadActivity.ScreenWidth * j, 0, LoadResource.map.get(map_num)));
					}
				}
			}

			/**
			 * 开始怪兽
			 */
			enemy.add(new Inkfish(768 * Mario_2.dpi(), 1 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			// Inkfish y values are small raw offsets from 0 to 15 units, not rows plus SetTile_y,
			// so they start near the top of the screen whatever its height. Each Inkfish uses
			// enemy image 18.
			enemy.add(new Inkfish(2208 * Mario_2.dpi(), 11 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(2688 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(2976 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(3312 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(3648 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(4848 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(5184 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(5472 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(5760 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(6048 * Mario_2.dpi(), 1 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(6336 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(8400 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(8640 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(9072 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(9360 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(9792 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(10560 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(10848 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(11136 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(11424 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(11856 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(12288 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(12576 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(12864 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(15120 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(15408 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(15744 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(15984 * Mario_2.dpi(), 2 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(16224 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(16464 * Mario_2.dpi(), 1 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(16704 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(16944 * Mario_2.dpi(), 3 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(17136 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(17328 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(17520 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(18)));
			enemy.add(new Inkfish(17760 * Mario_2.dpi(), 1 * Mario_2.dpi(), LoadResource.enemy.get(18)));

			// Fish are placed every 480 units, from 1056 to 17376, which makes 35 of them, all at
			// raw y 9 with enemy image 20.
			enemy.add(new Fish(1056 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(1536 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(2016 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(2496 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(2976 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(3456 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(3936 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));

			enemy.add(new Fish(4416 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(4896 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(5376 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(5856 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(6336 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(6816 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(7296 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(7776 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(8256 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(8736 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));

			enemy.add(new Fish(9216 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(9696 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(10176 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(10656 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(11136 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(11616 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(12096 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(12576 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(13056 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(13536 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));

			enemy.add(new Fish(14016 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(14496 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(14976 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(15456 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(15936 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(16416 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(16896 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			enemy.add(new Fish(17376 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(20)));
			// Ground enemies follow, with the offset, mostly on the 336 row and mixing Tortoise
			// and Triangle.
			enemy.add(new Tortoise(2544 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Tortoise(4032 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(4224 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(4416 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(4608 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(6624 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(6816 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(7008 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(7104 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(7296 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(7488 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(7680 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(7872 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Triangle(8928 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(9600 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(10080 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(10176 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(10272 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Tortoise(10368 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(11616 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));
			enemy.add(new Triangle(12048 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			// Thorn entries reuse enemy image 0 and sit on the 336 row between 13344 and 14592.
			enemy.add(new Thorn(13344 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Thorn(13728 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Thorn(13824 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Thorn(14208 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Thorn(14400 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			enemy.add(new Thorn(14592 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(0)));

			// Stage 5 coins include pairs at the offset top (0) and later a run of twenty coins at
			// 144, from 13440 to 14352.
			coin.add(new Coin(2448 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2496 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(3120 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(3168 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(5040 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5088 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(6192 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6240 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(5616 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(5664 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// These five alternate between 192 and 144 as x rises by 48, giving a zigzag.
			coin.add(new Coin(6816 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6864 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6912 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(6960 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(7008 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(8544 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(8592 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(9552 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(9600 * Mario_2.dpi(), (0 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(10128 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10176 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10224 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10272 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(10992 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(11040 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(13440 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13488 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13536 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13584 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13632 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13680 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13728 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13776 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13824 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13872 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13920 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(13968 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14016 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14064 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14112 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14160 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14208 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14256 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14304 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14352 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// The two coins at 16080 and 16128 again skip the offset and sit at raw y 96.
			coin.add(new Coin(16080 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(16128 * Mario_2.dpi(), (96 * Mario_2.dpi()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(16560 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(16608 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// 载入游戏音效
			gm = new GameMediaPlayers();
			gm.LoadMusic(context, R.raw.bgm05);
			break;

		// Stage 6 chooses map_num 2 when level_read is 1 to 4 and 6 otherwise. For example, a
		// stored 1825 gives (1825 - 365) / 365 = 4, so image 2 is used.
		case 6:
			level_name = "6";
			time = 300;

			/**
			 * 此处导入地图文件
			 */
			CreatTile(MarioMap6.map);
			maplength = MarioMap6.map[0].length;

			/**
			 * 开始设置背景
			 */
			if (level_read == 1 || level_read == 2 || level_read == 3 || level_read == 4) {
				map_num = 2;
			} else {
				map_num = 6;
			}
			// Panels are added when level_read is 6 or less. A stored 365 gives level_read 0, and
			// Java's truncating division also gives 0 for anything from 1 to 729; those values
			// pass this test and take map_num 6 through the else branch.
			if (level_read <= 6) {
				for (int i = 0; i < 1; i++) {
					for (int j = 0; j < ((maplength * 48 * Mario_2.dpi()) / LoadActivity.ScreenWidth); j++) {
						background.add(new Background(LoadActivity.ScreenWidth * j, 0, LoadResource.map.get(map_num)));
					}
				}
			}

			// Stage 6 coins are all pairs one column apart, spread from 1968 to 17376.
			coin.add(new Coin(1968 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(2016 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(8064 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(8112 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(10368 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(10416 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(11520 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(11568 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(14016 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14064 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(14544 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(14592 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(17040 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(17088 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(17328 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(17376 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			/**
			 * 开始怪兽
			 */
			enemy.add(new Butterfly(4224 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(22)));

			// Most stage 6 ground enemies are Black_Tortoise with enemy image 16, all on the 384
			// row. The Butterfly just above uses raw y 0 and enemy image 22.
			enemy.add(new Black_Tortoise(1008 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(1488 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(1536 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(1680 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(1968 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(2448 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(2544 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(2688 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));

			enemy.add(new Black_Tortoise(3312 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(3408 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(3504 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(3648 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));

			enemy.add(new Black_Tortoise(4080 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(4224 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(4368 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(6720 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(6912 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));

			enemy.add(new Black_Tortoise(7296 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(7584 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(7776 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(7968 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(8208 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(8496 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(8640 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(8880 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));

			enemy.add(new Black_Tortoise(9792 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(9840 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(10032 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(10080 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(10656 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(10848 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(11040 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(11232 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));

			enemy.add(new Black_Tortoise(11952 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(12096 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(13104 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(13392 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(13488 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(13584 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(14112 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));

			enemy.add(new Black_Tortoise(15216 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(15264 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(15456 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(15888 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(15984 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(16320 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(16704 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Black_Tortoise(17376 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));

			// Caterpillars are placed both on the ground row and on the 144 row, at 9888 and
			// 10944, and take enemy image 16 here.
			enemy.add(new Caterpillar(4896 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Caterpillar(9888 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Caterpillar(10944 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Caterpillar(14544 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));
			enemy.add(new Caterpillar(16608 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(16)));

			// Piranhas in this stage sit at three heights, 288, 96 and 48. The higher ones are
			// between 9312 and 12240.
			enemy.add(new Piranha(1776 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(2160 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(4512 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(6192 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));

			enemy.add(new Piranha(7152 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(9072 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(9312 * Mario_2.dpi() + 24 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(10128 * Mario_2.dpi() + 24 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(10608 * Mario_2.dpi() + 24 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(11280 * Mario_2.dpi() + 24 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(12240 * Mario_2.dpi() + 24 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(12480 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));
			enemy.add(new Piranha(14784 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));

			enemy.add(new Piranha(17184 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(8)));

			// 载入游戏音效
			gm = new GameMediaPlayers();
			gm.LoadMusic(context, R.raw.bgm06);
			break;

		// Stage 7 uses map_num 2 when level_read is 1 to 5 and 8 otherwise.
		case 7:
			level_name = "7";
			time = 300;

			/**
			 * 此处导入地图文件
			 */
			CreatTile(MarioMap7.map);
			maplength = MarioMap7.map[0].length;
			/**
			 * 开始设置背景
			 */
			if (level_read == 1 || level_read == 2 || level_read == 3 || level_read == 4 || level_read == 5) {
				map_num = 2;
			} else {
				map_num = 8;
			}
			// As in levels 1 to 6, the full-width panels are added when stored progress is 7 or
			// less, in the image map_num picks.
			if (level_read <= 7) {
				for (int i = 0; i < 1; i++) {
					for (int j = 0; j < ((maplength * 48 * Mario_2.dpi()) / LoadActivity.ScreenWidth); j++) {
						background.add(new Background(LoadActivity.ScreenWidth * j, 0, LoadResource.map.get(map_num)));
					}
				}
			}

			// Scenery image 12 is repeated along the 432 row, 28 copies with many of them spaced
			// 336 units apart.
			background.add(new Background(960 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(1488 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(1968 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(4320 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(4656 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(4992 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(5328 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(6384 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(6720 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(8400 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(9600 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(9936 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(10272 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(10992 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(11328 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(11760 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(12096 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(12432 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(12768 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(14400 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(14736 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(15072 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(15408 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(15744 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(16080 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(16896 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(17232 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));
			background.add(new Background(17616 * Mario_2.dpi(), (432 * Mario_2.dpi() + SetTile_y()), LoadResource.bg.get(12)));

			// This piece is built from several terms. x = (18864 + 32) * dpi = 18896 design units,
			// and y = 192 * dpi + SetTile_y() - 288 * dpi, which is 96 units above the offset top.
			// On a 720-high screen with a dpi of 1, y is 192 + 144 - 288 = 48.
			background.add(new Background(18864 * Mario_2.dpi() + 32 * Mario_2.dpi(),
					(192 * Mario_2.dpi() + SetTile_y() - 288 * Mario_2.dpi()), LoadResource.bg.get(14)));

			/**
			 * 开始怪兽
			 */
			enemy.add(new Blaze(1104 * Mario_2.dpi(), 1 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			// Blaze enemies use raw y values between 0 and 15 with enemy image 26, the same small
			// raw-offset pattern stage 5 uses for Inkfish.
			enemy.add(new Blaze(1632 * Mario_2.dpi(), 11 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(2064 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(4416 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(4704 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(4992 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(5280 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(6432 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(6624 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(6816 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(8544 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(9648 * Mario_2.dpi(), 1 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(9888 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(10176 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(11088 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(11376 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(11808 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(12096 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(12384 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(12672 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(15024 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(15264 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(15936 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(16176 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(16944 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(17136 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(17328 * Mario_2.dpi(), 15 * Mario_2.dpi(), LoadResource.enemy.get(26)));
			enemy.add(new Blaze(17712 * Mario_2.dpi(), 0 * Mario_2.dpi(), LoadResource.enemy.get(26)));

			// Ghosts use the 480-unit spacing of stage 5's Fish, at raw y 9 with enemy image 28.
			// The sequence has gaps where it jumps, such as from 4224 to 5376.
			enemy.add(new Ghost(1344 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(1824 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(2304 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(2784 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(3264 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(3744 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));

			enemy.add(new Ghost(4224 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(5376 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(5856 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(6336 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(8736 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(9216 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(9696 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));

			enemy.add(new Ghost(11616 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(12096 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(12576 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(13056 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(13536 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(14016 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(15456 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(15936 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));

			enemy.add(new Ghost(17376 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(17856 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));
			enemy.add(new Ghost(18336 * Mario_2.dpi(), 9 * Mario_2.dpi(), LoadResource.enemy.get(28)));

			// The Big types stand on offset rows 384, 288, 96 and 48. Bigblack uses enemy image 32
			// and Bigthorn uses 35.
			enemy.add(new Bigtriangle(768 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigblack(2688 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigblack(3120 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigblack(3696 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigblack(4176 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigtriangle(5616 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigblack(6096 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));

			enemy.add(new Bigtriangle(7200 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigblack(7392 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigblack(7680 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigblack(7872 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigblack(8160 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigtriangle(8256 * Mario_2.dpi(), (48 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigthorn(8928 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(35)));
			enemy.add(new Bigthorn(9120 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(35)));
			enemy.add(new Bigthorn(9408 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(35)));
			enemy.add(new Bigthorn(10464 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(35)));
			enemy.add(new Bigthorn(10752 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(35)));
			// Eight Bigtriangles, from 13056 to 14160 and 144 or 192 units apart, form a dense
			// group on the ground row.
			enemy.add(new Bigtriangle(13056 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigtriangle(13200 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigtriangle(13344 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigtriangle(13536 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigtriangle(13680 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigtriangle(13824 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigtriangle(14016 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));
			enemy.add(new Bigtriangle(14160 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(29)));

			enemy.add(new Bigthorn(16416 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(35)));
			enemy.add(new Bigthorn(16704 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(35)));

			enemy.add(new Bigblack(18048 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));
			enemy.add(new Bigblack(18240 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()), LoadResource.enemy.get(32)));

			// 载入游戏音效
			gm = new GameMediaPlayers();
			gm.LoadMusic(context, R.raw.bgm07);
			break;

		// Stage 8 chooses map_num 2 when level_read is 1 to 6 and 7 otherwise. It then adds
		// exactly one panel at 0, 0, with no progress test and no loop over maplength.
		case 8:
			level_name = "8";

			time = 300;

			/**
			 * 此处导入地图文件
			 */
			CreatTile(MarioMap8.map);
			maplength = MarioMap8.map[0].length;

			/**
			 * 开始设置背景
			 */
			if (level_read == 1 || level_read == 2 || level_read == 3 || level_read == 4 || level_read == 5
					|| level_read == 6) {
				map_num = 2;
			} else {
				map_num = 7;
			}
			background.add(new Background(0, 0, LoadResource.map.get(map_num)));

			// Koopa is placed at 0.75 * ScreenWidth and y 0, with no dpi factor; on a 1280-wide
			// screen that is x 960. It is the only enemy in this stage.
			enemy.add(new Koopa(0.75f * LoadActivity.ScreenWidth, 0, LoadResource.enemy.get(39)));

			// 载入游戏音效
			gm = new GameMediaPlayers();
			// bgm08 is the last music load in the switch; case 9 and default skip this step.
			gm.LoadMusic(context, R.raw.bgm08);
			break;

		// Case 9 builds the stage named "0" from MarioMap0: tiles, a block of coins and one
		// Piranha, but no background panels and no music, so gm stays null.
		case 9:
			level_name = "0";
			time = 300;

			/**
			 * 此处导入地图文件
			 */
			CreatTile(MarioMap0.map);
			maplength = MarioMap0.map[0].length;

			// The first coin rows narrow upward into a triangle: eight at 240 from 240 to 576, six
			// at 192, four at 144 and two at 96. Each row is inset one column from each side of
			// the row below it.
			coin.add(new Coin(240 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(288 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(336 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(384 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(432 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(480 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(528 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(576 * Mario_2.dpi(), (240 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(288 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(336 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(384 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(432 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(480 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(528 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(336 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(384 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(432 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(480 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(384 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(432 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// A second group forms five columns at 384 and 336, from 960 to 1152, then four
			// columns, from 1008 to 1152, on rows 192, 144 and 96.
			coin.add(new Coin(960 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1008 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1056 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1104 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1152 * Mario_2.dpi(), (384 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(960 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1008 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1056 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1104 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1152 * Mario_2.dpi(), (336 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(1008 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1056 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1104 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1152 * Mario_2.dpi(), (192 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(1008 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1056 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1104 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1152 * Mario_2.dpi(), (144 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			coin.add(new Coin(1008 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1056 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1104 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));
			coin.add(new Coin(1152 * Mario_2.dpi(), (96 * Mario_2.dpi() + SetTile_y()), LoadResource.coin.get(4), 2));

			// The single Piranha uses the usual +24 shift: 768 + 24 = 792 units, on row 288.
			enemy.add(new Piranha(768 * Mario_2.dpi() + 24 * Mario_2.dpi(), (288 * Mario_2.dpi() + SetTile_y()),
					LoadResource.enemy.get(8)));
			break;

		// Any number outside 1 to 9 builds nothing: no tiles, empty lists, time 0, level_name null
		// and gm null.
		default:
			break;
		}
	}

	/**
	 * Returns the stage's music object, which is null for case 9 and for unknown numbers.
	 */
	public GameMediaPlayers getGm() {
		return gm;
	}

	public String getLevel_name() {
		return level_name;
	}

	public int getTime() {
		return time;
	}

	/**
	 * Returns the live tile list, so changes made through it, such as removals, affect this Level
	 * directly.
	 */
	public ArrayList<Tile> getTile() {
		return tile;
	}

	/**
	 * Like getTile, this hands out the stage's own enemy list, so callers that remove enemies
	 * change this Level's list.
	 */
	public ArrayList<Enemy> getEnemy() {
		return enemy;
	}

	public ArrayList<Coin> getCoin() {
		return coin;
	}

	/**
	 * Turns a grid into tiles. Row i maps to y = i * 48 * dpi + SetTile_y() and column j to x = j
	 * * 48 * dpi. For example, map[2][5] = 3 gives x = 240 * dpi, y = 96 * dpi + SetTile_y(),
	 * image tile.get(2) and type 3. Each row is walked with its own length, so rows of different
	 * lengths are accepted.
	 */
	public void CreatTile(int map[][]) {
		for (int i = 0; i < map.length; i++) {
			for (int j = 0; j < map[i].length; j++) {
				// Cells of 0 or below create no Tile. Values above 100 still create a Tile, but
				// its image is null because SelectImage has no case for them.
				if (map[i][j] > 0) {
					// The raw cell value is passed on as the Tile's last argument, alongside the
					// image SelectImage picked for it.
					Tile t = new Tile(j * 48 * Mario_2.dpi(), i * 48
							* Mario_2.dpi() + SetTile_y(), SelectImage(map[i][j]),
							map[i][j]);
					// Each call appends to the list, so calling CreatTile twice on one Level would
					// add every tile twice.
					tile.add(t);
				}
			}
		}
	}

	/**
	 * Maps a cell value from 1 to 100 to LoadResource.tile.get(value - 1): value 1 gives element 0
	 * and value 37 gives element 36. Any other value, including 0, negatives and 101 or more,
	 * returns null. A value from 1 to 100 still throws IndexOutOfBoundsException if
	 * LoadResource.tile holds fewer elements than that value.
	 */
	public Bitmap SelectImage(int index) {
		return (index == 1 ? LoadResource.tile.get(0) :
			    index == 2 ? LoadResource.tile.get(1) :
			    index == 3 ? LoadResource.tile.get(2) :
			    index == 4 ? LoadResource.tile.get(3) :
			    index == 5 ? LoadResource.tile.get(4) :
			    index == 6 ? LoadResource.tile.get(5) :
			    index == 7 ? LoadResource.tile.get(6) :
			    index == 8 ? LoadResource.tile.get(7) :
			    index == 9 ? LoadResource.tile.get(8) :
			    index == 10 ? LoadResource.tile.get(9) :
			    index == 11 ? LoadResource.tile.get(10) :
			    index == 12 ? LoadResource.tile.get(11) :
			    index == 13 ? LoadResource.tile.get(12) :
			    index == 14 ? LoadResource.tile.get(13) :
			    index == 15 ? LoadResource.tile.get(14) :
			    index == 16 ? LoadResource.tile.get(15) :
			    index == 17 ? LoadResource.tile.get(16) :
			    index == 18 ? LoadResource.tile.get(17) :
			    index == 19 ? LoadResource.tile.get(18) :
			    index == 20 ? LoadResource.tile.get(19) :
			    index == 21 ? LoadResource.tile.get(20) :
			    index == 22 ? LoadResource.tile.get(21) :
			    index == 23 ? LoadResource.tile.get(22) :
			    index == 24 ? LoadResource.tile.get(23) :
			    index == 25 ? LoadResource.tile.get(24) :
			    index == 26 ? LoadResource.tile.get(25) :
			    index == 27 ? LoadResource.tile.get(26) :
			    index == 28 ? LoadResource.tile.get(27) :
			    index == 29 ? LoadResource.tile.get(28) :
			    index == 30 ? LoadResource.tile.get(29) :
			    index == 31 ? LoadResource.tile.get(30) :
			    index == 32 ? LoadResource.tile.get(31) :
			    index == 33 ? LoadResource.tile.get(32) :
			    index == 34 ? LoadResource.tile.get(33) :
			    index == 35 ? LoadResource.tile.get(34) :
			    index == 36 ? LoadResource.tile.get(35) :
			    index == 37 ? LoadResource.tile.get(36) :
			    index == 38 ? LoadResource.tile.get(37) :
			    index == 39 ? LoadResource.tile.get(38) :
			    index == 40 ? LoadResource.tile.get(39) :
			    index == 41 ? LoadResource.tile.get(40) :
			    index == 42 ? LoadResource.tile.get(41) :
			    index == 43 ? LoadResource.tile.get(42) :
			    index == 44 ? LoadResource.tile.get(43) :
			    index == 45 ? LoadResource.tile.get(44) :
			    index == 46 ? LoadResource.tile.get(45) :
			    index == 47 ? LoadResource.tile.get(46) :
			    index == 48 ? LoadResource.tile.get(47) :
			    index == 49 ? LoadResource.tile.get(48) :
			    index == 50 ? LoadResource.tile.get(49) :
			    index == 51 ? LoadResource.tile.get(50) :
			    index == 52 ? LoadResource.tile.get(51) :
			    index == 53 ? LoadResource.tile.get(52) :
			    index == 54 ? LoadResource.tile.get(53) :
			    index == 55 ? LoadResource.tile.get(54) :
			    index == 56 ? LoadResource.tile.get(55) :
			    index == 57 ? LoadResource.tile.get(56) :
			    index == 58 ? LoadResource.tile.get(57) :
			    index == 59 ? LoadResource.tile.get(58) :
			    index == 60 ? LoadResource.tile.get(59) :
			    index == 61 ? LoadResource.tile.get(60) :
			    index == 62 ? LoadResource.tile.get(61) :
			    index == 63 ? LoadResource.tile.get(62) :
			    index == 64 ? LoadResource.tile.get(63) :
			    index == 65 ? LoadResource.tile.get(64) :
			    index == 66 ? LoadResource.tile.get(65) :
			    index == 67 ? LoadResource.tile.get(66) :
			    index == 68 ? LoadResource.tile.get(67) :
			    index == 69 ? LoadResource.tile.get(68) :
			    index == 70 ? LoadResource.tile.get(69) :
			    index == 71 ? LoadResource.tile.get(70) :
			    index == 72 ? LoadResource.tile.get(71) :
			    index == 73 ? LoadResource.tile.get(72) :
			    index == 74 ? LoadResource.tile.get(73) :
			    index == 75 ? LoadResource.tile.get(74) :
			    index == 76 ? LoadResource.tile.get(75) :
			    index == 77 ? LoadResource.tile.get(76) :
			    index == 78 ? LoadResource.tile.get(77) :
			    index == 79 ? LoadResource.tile.get(78) :
			    index == 80 ? LoadResource.tile.get(79) :
			    index == 81 ? LoadResource.tile.get(80) :
			    index == 82 ? LoadResource.tile.get(81) :
			    index == 83 ? LoadResource.tile.get(82) :
			    index == 84 ? LoadResource.tile.get(83) :
			    index == 85 ? LoadResource.tile.get(84) :
			    index == 86 ? LoadResource.tile.get(85) :
			    index == 87 ? LoadResource.tile.get(86) :
			    index == 88 ? LoadResource.tile.get(87) :
			    index == 89 ? LoadResource.tile.get(88) :
			    index == 90 ? LoadResource.tile.get(89) :
			    index == 91 ? LoadResource.tile.get(90) :
			    index == 92 ? LoadResource.tile.get(91) :
			    index == 93 ? LoadResource.tile.get(92) :
			    index == 94 ? LoadResource.tile.get(93) :
			    index == 95 ? LoadResource.tile.get(94) :
			    index == 96 ? LoadResource.tile.get(95) :
			    index == 97 ? LoadResource.tile.get(96) :
			    index == 98 ? LoadResource.tile.get(97) :
			    index == 99 ? LoadResource.tile.get(98) :
			    index == 100 ? LoadResource.tile.get(99) :
			    null);
	}

	/**
	 * Vertical offset added to most design y values: screen height minus 576 scaled units, so a
	 * design y of 576 maps exactly to ScreenHeight. With a height of 1080 and a dpi of 1.5, the
	 * offset is 1080 - 864 = 216. It is static and reads LoadActivity.ScreenHeight on every call,
	 * so that field must be set before any Level is built.
	 */
	public static float SetTile_y() {
		
		// If the screen is shorter than 576 scaled units, the result is negative and the top rows
		// of the layout land above the screen.
		return LoadActivity.ScreenHeight - 576f*Mario_2.dpi();
	}

	/**
	 * Does nothing until isWin is true, then spends 80 calls counting down before acting. The
	 * switch removes all sprites, replaces MarioView.nowLevel, may record progress in zxc.dat and
	 * resets Mario for the next stage. After stage 8 the else branch ends the game instead.
	 */
	public void GotoNextLevel(MarioView mv) {
		if (isWin) {
			// Decremented on each call while isWin holds. Because the check is <= 0, the switch
			// also fires when the count was already at or below 0.
			goToNextLevelTime--;
			if (goToNextLevelTime <= 0) {
				// Level 8 takes the else branch, which saves 365 * 9 and sets GAME_WIN instead
				// of loading another level.
				if (MarioView.getNowLevel().Level != 8) {
					// RemoveAllSprite runs before nowLevel is replaced, while getNowLevel still
					// returns the finished stage.
					mv.RemoveAllSprite();
					// The finished stage's number is used as the index into mv.level, so after
					// stage 3 the element at index 3 becomes the current Level. The new value
					// replaces the static MarioView.nowLevel for every reader.
					MarioView.nowLevel = mv.level
							.get(MarioView.nowLevel.Level);
					// Progress is written only when the new stage number is at least mv.level_zxc;
					// otherwise zxc.dat is left as it is. The value (Level - 1) * 365 + 365 equals
					// Level * 365, so entering stage 4 writes "1460".
					if (MarioView.getNowLevel().Level > mv.level_zxc - 1) {
						mv.writeFile(
								"zxc.dat",
								Integer.toString((MarioView.nowLevel.Level - 1) * 365 + 365));
					}
					// Clears isallreadyingame and moves the view into the GAME_PANNEL state, so
					// the next stage does not go straight into play from here.
					mv.isallreadyingame=false;
					MarioView.gameState = mv.GAME_PANNEL;
					// Mario is put back at x 96, y 0 in raw units with no dpi factor, and his
					// state string is set to "右停", ready for the new stage.
					mv.getMario().x = 96;
					mv.getMario().y = 0;
					mv.getMario().state = "右停";
					// The countdown is restored on this Level object, so a later win on it waits
					// another 80 calls.
					goToNextLevelTime = 80;
				} else {
					mv.RemoveAllSprite();
					// After stage 8, zxc.dat receives 365 * 9 = 3285 and gameState becomes
					// GAME_WIN; nowLevel is not changed on this path.
					mv.writeFile("zxc.dat", Integer.toString(365 * 9));
					MarioView.gameState = mv.GAME_WIN;
				}
			}
		}
	}

	/**
	 * Reads a whole file from the app's private storage through Context.openFileInput and decodes
	 * it as UTF-8. It returns the text on success. If opening, reading or decoding throws, it
	 * returns the empty string it started with, and the exception is only printed.
	 */
	public String readFile(String file, Context c) {
		String content = "";
		try {
			FileInputStream fin = c.openFileInput(file);
			// available() is taken as the file size and a single read fills the buffer; a 4-byte
			// file such as "1095" gives a 4-byte buffer.
			int length = fin.available();
			byte[] buffer = new byte[length];
			fin.read(buffer);
			// 最关键在此，把字节数组转换为字符串
			content = EncodingUtils.getString(buffer, "UTF-8");
			fin.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return content;
	}
}
