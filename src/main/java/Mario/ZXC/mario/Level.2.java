package Mario.ZXC.mario;
import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.load.LoadResource;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.util.ArrayList;

import org.apache.http.util.EncodingUtils;

public class Level {
	private GameMediaPlayers gm;

	public GameMediaPlayers getGm() {
		return gm;
	}

	private String level_name;
	public int Level;

	public String getLevel_name() {
		return level_name;
	}

	int time;

	public int getTime() {
		return time;
	}

	private ArrayList<Tile> tile = new ArrayList<Tile>();
	ArrayList<Coin> coin = new ArrayList<Coin>();
	private ArrayList<Enemy> enemy = new ArrayList<Enemy>();
	boolean isWin;
	private int goToNextLevelTime = 80;

	public ArrayList<Tile> getTile() {
		return tile;
	}

	public ArrayList<Enemy> getEnemy() {
		return enemy;
	}

	public ArrayList<Coin> getCoin() {
		return coin;
	}

	/**
	 * Builds one Tile per positive map cell. The row gives y and the column gives x, with 48 px
	 * per cell scaled by dpi. map[2][3] lands at x = 144*dpi, y = 96*dpi + SetTile_y(). Cells of 0
	 * or less stay empty.
	 */
	public void CreatTile(int map[][]) {
		for (int i = 0; i < map.length; i++) {
			for (int j = 0; j < map[i].length; j++) {
				if (map[i][j] > 0) {
					Tile t = new Tile(j * 48 * Mario_2.dpi(), i * 48
							* Mario_2.dpi() + SetTile_y(), SelectImage(map[i][j]),
							map[i][j]);
					tile.add(t);
				}
			}
		}
	}

	/**
	 * Map values 1 to 100 select LoadResource.tile entry value minus one (value 7 gives get(6)).
	 * Any other value returns a null bitmap. CreatTile never passes 0 here.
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
	 * 576 is 12 rows of 48 px, so a map 12 rows tall ends exactly at the bottom of the screen.
	 */
	public static float SetTile_y() {
		
		return LoadActivity.ScreenHeight - 576f*Mario_2.dpi();
	}

	/**
	 * Called repeatedly once isWin is set. The switch happens after 80 calls.
	 */
	public void GotoNextLevel(MarioView mv) {
		if (isWin) {
			goToNextLevelTime--;
			if (goToNextLevelTime <= 0) {
				// Level 8 takes the else branch, which saves 365 * 9 and sets gameState 2 instead
				// of loading another level.
				if (MarioView.getNowLevel().Level != 8) {
					mv.RemoveAllSprite();
					// The current Level number is used as the index into mv.level.
					MarioView.nowLevel = mv.level
							.get(MarioView.nowLevel.Level);
					// Progress is saved as new Level * 365, so moving to Level 3 writes "1095".
					// The write happens only when the new Level is at least level_zxc.
					if (MarioView.getNowLevel().Level > mv.level_zxc - 1) {
						mv.writeFile(
								"zxc.dat",
								Integer.toString((MarioView.nowLevel.Level - 1) * 365 + 365));
					}
					mv.isallreadyingame=false;
					MarioView.gameState = 4;
					// Mario restarts at x 96, y 0, standing right, in the new level.
					mv.getMario().x = 96;
					mv.getMario().y = 0;
					mv.getMario().state = "右停";
					// This resets the timer on the level just left, so it counts 80 again if that
					// level is entered later.
					goToNextLevelTime = 80;
				} else {
					mv.RemoveAllSprite();
					mv.writeFile("zxc.dat", Integer.toString(365 * 9));
					MarioView.gameState = 2;
				}
			}
		}
	}

	/**
	 * Returns "" when the file is missing or any read step throws, so callers cannot tell an empty
	 * file from a failure.
	 */
	public String readFile(String file, Context c) {
		String content = "";
		try {
			FileInputStream fin = c.openFileInput(file);
			// The buffer is sized from available() and filled with a single read call.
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
