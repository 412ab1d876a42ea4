package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.load.LoadResource;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * 敌人基类: MarioView 每帧调用的方法都有无害的默认实现, 各种敌人按需重写.
 * 走路的敌人在 Logic 里调用 Walk(), 飞行的敌人调用 Fly().
 */
public class Enemy extends Sprite {
	String name = "";
	String state = ""; // "" 正常, "扁了" 被踩扁, "龟壳"/"黑壳" 缩进壳里
	int xSpeed; // 水平速度的大小, 方向看 dir
	int dir = 1; // 1 向左, 2 向右
	int ySpeed;
	boolean hitbullet_or_tortoise; // 被子弹, 星星或龟壳打中
	int hit_bullet_or_tortois_dir; // 被打飞的方向, 同 dir
	int noCheckCollisionTime1; // 库巴被踩后的无敌时间
	int time; // 扁了以后的计时
	int count; // 动画计数
	int knock; // 被打飞的帧数
	Bitmap[] frames; // 正常状态的动画帧

	public Enemy(float x, float y, Bitmap image) {
		super(x, y, image);
	}

	/**
	 * 从 LoadResource.enemy 取图, 列表不够时用构造时的图
	 */
	Bitmap Img(int i) {
		return i < LoadResource.enemy.size() ? LoadResource.enemy.get(i) : image;
	}

	/**
	 * 设置动画帧, 并显示第一帧
	 */
	void Frames(int... index) {
		frames = new Bitmap[index.length];
		for (int i = 0; i < index.length; i++)
			frames[i] = Img(index[i]);
		image = frames[0];
	}

	float W() {
		return image == null ? 48 * Mario_2.dpi() : image.getWidth();
	}

	float H() {
		return image == null ? 48 * Mario_2.dpi() : image.getHeight();
	}

	boolean OnScreen() {
		return is(LoadActivity.ScreenWidth, LoadActivity.ScreenHeight);
	}

	/**
	 * 实心瓷砖: 马里奥能穿过的装饰和机关 32, 48, 51, 77 (Tile.isPass), 以及没有图片的瓷砖, 都不算
	 */
	static boolean Solid(Tile t) {
		return t.image != null && !Tile.isPass(t.getType());
	}

	/**
	 * 被打中后: 先弹起, 再向 hit_bullet_or_tortois_dir 一侧落出屏幕 (Dead2 把 hp 置 0).
	 * 返回 true 表示这一帧已经处理过.
	 */
	boolean KnockOut() {
		if (!hitbullet_or_tortoise)
			return false;
		float d = Mario_2.dpi();
		if (knock++ == 0)
			ySpeed = -10;
		xSpeed = 0;
		x += (hit_bullet_or_tortois_dir == 2 ? 4 : -4) * d;
		y += ySpeed * d;
		if (ySpeed < 16)
			ySpeed++;
		return true;
	}

	/**
	 * 走路的敌人: 被打中就飞出去, 在屏幕外不动
	 */
	void Walk() {
		if (!KnockOut() && OnScreen())
			Fall();
	}

	/**
	 * 重力, 落在瓷砖上, 碰墙掉头
	 */
	void Fall() {
		float d = Mario_2.dpi();
		float w = W(), h = H(), ts = 48 * d;
		if (ySpeed < 12)
			ySpeed++;
		float dy = ySpeed * d;
		float bottom = y + h; // 移动前的脚底
		y += dy;
		ArrayList<Tile> tiles = MarioView.getNowLevel().getTile();
		for (int i = 0; i < tiles.size(); i++) {
			Tile t = tiles.get(i);
			// 只看水平方向重叠的瓷砖
			if (t.x <= x - ts || t.x >= x + w || !Solid(t))
				continue;
			if (bottom <= t.y && y + h >= t.y) {
				// 落地
				y = t.y - h;
				ySpeed = 0;
			} else if (t.y < y + h && t.y + ts > y) {
				// 碰墙掉头
				if (t.x + ts / 2 < x + w / 2) {
					x = t.x + ts;
					dir = 2;
				} else {
					x = t.x - w;
					dir = 1;
				}
			}
		}
	}

	/**
	 * 飞行的敌人: 在屏幕坐标里于 top 和 bottom 之间上下往返, 每帧左移 vx
	 */
	void Fly(float top, float bottom, int vx, int vy) {
		if (hitbullet_or_tortoise || !state.equals("") || !OnScreen())
			return;
		float d = Mario_2.dpi();
		if (ySpeed == 0)
			ySpeed = vy;
		x -= vx * d;
		y += ySpeed * d;
		if (y >= bottom) {
			y = bottom;
			ySpeed = -vy;
		} else if (y <= top) {
			y = top;
			ySpeed = vy;
		}
	}

	public void Logic(MarioView mv) {
		KnockOut();
	}

	/**
	 * 水平走动 (xSpeed 为 0 的敌人不动)
	 */
	public void Move() {
		if (xSpeed > 0 && !hitbullet_or_tortoise && OnScreen())
			x += (dir == 2 ? xSpeed : -xSpeed) * Mario_2.dpi();
	}

	public void Move(MarioView mv) {
	}

	public void Move_ink_blaze() {
	}

	public void Move_fish_ghost() {
	}

	public void ChangeImage() {
		if (frames != null && state.equals("") && !hitbullet_or_tortoise)
			image = frames[(++count / 8) % frames.length];
	}

	public void ChangeStateTime() {
		if (noCheckCollisionTime1 > 0)
			noCheckCollisionTime1--;
		// 踩扁的过一会儿消失
		if (state.equals("扁了") && ++time > 40)
			hp = 0;
	}

	public void ChangeState() {
	}

	/**
	 * 被踩死, 默认不处理 (烟雾怪和蝴蝶每帧都会调用)
	 */
	public void Dead() {
	}

	/**
	 * 掉出屏幕下方就死
	 */
	public void Dead2() {
		if (y > LoadActivity.ScreenHeight)
			hp = 0;
	}

	public void Dead3(MarioView mv) {
	}

	public void ThrowFire(MarioView mv) {
	}

	public void ThrowThornBlame(MarioView mv) {
	}

	public void CollisionWithEnemy(MarioView mv) {
	}

	public boolean MoreRectangle_CollisionWithSprite_PK(float x, float y, Rect r) {
		return MoreRectangle_CollisionWithSprite(x, y, r);
	}
}
