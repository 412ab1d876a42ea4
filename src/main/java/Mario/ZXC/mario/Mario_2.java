/*
 * Models the player sprite's physics, collisions, animation and life cycle for both the normal
 * stages and the coin stage. Logic, or Logic_coin in the coin stage, first resets the onLand, left
 * and right flags. It then rebuilds them from tile collisions and applies vertical motion. Move or
 * Move_Coin reads those flags for horizontal motion, so they must run after the matching logic
 * call in a frame. ChangeImage and ChangeRectSize derive the bitmap and collision boxes from
 * state, level and jumping, and Draw renders with blinking while noCheckCollisionTime counts down.
 * Every pixel constant is scaled by dpi(), which buckets screen height.
 */
package Mario.ZXC.mario;

import Mario.ZXC.load.LoadActivity;
import Mario.ZXC.load.LoadResource;
import Mario.ZXC.map.MarioMap0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Random;

/**
 * Mario的相关信息
 */
public class Mario_2 {
	/**
	 * Level-1 run frame index. It starts at 0, then cycles 1, 2, 3 because ChangeImage resets it
	 * to 1 on reaching 4.
	 */
	private int index;
	/**
	 * Level-2 run frame index, cycling 6 to 8 after its first frame 5. The level-3 index below
	 * cycles 12 to 14 after 11.
	 */
	private int levelTwoIndex = 5;
	private int levelThreeIndex = 11;
	/**
	 * Frame index of the death animation, alternating 19 and 20 while the death hop is still
	 * rising.
	 */
	private int jumpIndex = 19;
	int key; //钥匙，为1时类型48的终点生效
	/**
	 * 1 while alive, 0 after death; Move and Logic act only when it is above 0, while Jump, Jump1
	 * and Jump2 also accept 0.
	 */
	int hp;
	/**
	 * Set on every landing: 1 on tile types 14, 15, 54 or 64, otherwise 0.
	 */
	int Piranha_value; //水管吃人值
	private boolean onLand;
	private boolean left;
	private boolean right;
	private String jumping; //判断Mario是否在跳
	private int jumpTime; //跳跃时间
	/**
	 * Random 0 to 2 drawn at each Jump or Jump2; the value 2 picks the alternate jump frame, a
	 * one-in-three chance.
	 */
	int jumpramd;
	/**
	 * Vertical pixels per frame: subtracted from y while jumpTime is positive, added while
	 * falling.
	 */
	int ySpeed;
	/**
	 * Horizontal step per frame; Logic compares it with 16*dpi() to narrow the landing tolerance
	 * and resets it to 8*dpi() on head or side hits.
	 */
	int xSpeed;
	/**
	 * Power level 1 to 3; it selects the sprite set, the collision box shape and brick breaking,
	 * and gates firing at 3 or more.
	 */
	int level;
	/**
	 * Reset to 0 by Back, so the coin stage can be entered once per life.
	 */
	int gamecoin; //是否已进入过金币关
	/**
	 * Frames of invulnerability, set to 80 on damage and counted down in Draw; while it is odd the
	 * sprite is skipped, which makes it blink.
	 */
	int noCheckCollisionTime; //碰撞无敌时间
	int lifevalue; // Mario生命值
	/**
	 * Calls remaining before the current animation frame advances; reset to 2, so frames change
	 * every second call.
	 */
	int changeTime; //动作切换时间
	int score; // 积分
	int coin_value; // 金币计数
	/**
	 * Cleared in Draw once noCheckCollisionTime reaches 0.
	 */
	int star; //无敌效果
	String state; //Mario行动方向与停止的状况

	float x;
	float y;
	/**
	 * Position saved when entering the coin stage and restored on leaving it; Dead also stores x
	 * in startX.
	 */
	float startX;
	float startY;
	Bitmap image;
	/**
	 * Set to 0 by the level-end tiles 32, 77 and 48, and to 1 by tile 52.
	 */
	int finish_state; //关卡结束方向状态
	int win_state;  //世界结束状态
	/**
	 * Collision box relative to (x, y), passed to Tile.MoreRectangle_CollisionWithSprite and used
	 * for the landing and head-hit tests.
	 */
	private Rect rect; // Mario碰撞Rect
	private Rect rect1;
	/**
	 * Horizontal landing tolerances, in unscaled pixels, recomputed before each collision test
	 * from yaoxi and xSpeed.
	 */
	int on_left = 48;
	int on_right = 48;
	/**
	 * Live bullets; Fril refuses to add a fourth.
	 */
	private ArrayList<Bullet> bullet = new ArrayList<Bullet>();

	/**
	 * Starts as small Mario facing right with 5 lives. At dpi 1.5 the box rect is (0, 54, 72,
	 * 144).
	 */
	public Mario_2(float x, float y, Bitmap image) {

		this.x = x;
		this.y = y;
		this.image = image;
		level = 1;
		hp = 1;
		lifevalue = 5;
		changeTime = 2;
		state = "右停";
		rect = new Rect(0,(int)(36*dpi()), (int)(48*dpi()), (int)(96*dpi()));
		rect1 = new Rect((int)(8*dpi()),(int)(44*dpi()), (int)(40*dpi()), (int)(88*dpi()));
		xSpeed = (int)(8*dpi());

	}



	/**
	 * Returns the live list itself, so removals by callers free slots for Fril.
	 */
	public ArrayList<Bullet> getBullet() {
		return bullet;
	}



	public int getLifevalue() {
		return lifevalue;
	}



	public int getCoin_value() {
		return coin_value;
	}



	public int getScore() {
		return score;
	}



	/**
	 * Lets callers launch or cancel vertical motion; Logic rises while this is positive.
	 */
	public void setJumpTime(int jumpTime) {
		this.jumpTime = jumpTime;
	}



	public int getySpeed() {
		return ySpeed;
	}



	public String getState() {
		return state;
	}



	public int getxSpeed() {
		return xSpeed;
	}



	public int getNoCheckCollisionTime() {
		return noCheckCollisionTime;
	}

	/**
	 * 判断是否可以向右移动
	 */
	public boolean isRight() {
		// Recomputed by Logic each frame: true unless a tile lies against Mario's right side.
		return right;
	}
	/**
	 * 判断是否可以向左移动
	 */
	public boolean isLeft() {
		return left;
	}
	/**
	 * 获取Mario碰撞区域
	 */
	public Rect getRect() {
		return rect;
	}
	/**
	 * 获取Mario碰撞区域
	 */
	public Rect getRect1() {
		return rect1;
	}
	/**
	 * 判断Mario是否在平台上
	 */
	public boolean isOnLand() {
		// True only if Logic snapped Mario onto a tile top this frame.
		return onLand;
	}

	/**
	 * 改变Mario的Rect范围
	 */
	public void ChangeRectSize(MarioView mv) {
		// Crouching takes precedence over yaoxi, and other levels keep the previous boxes. At
		// level 1 the top edge is 36 standing, 48 crouching and 24 with yaoxi; levels 2 and 3
		// start at 0 for the taller sprite. At dpi 2 a crouching box top is 96.
		if (level == 1) {
			if (state.indexOf("蹲") != -1) {
				rect.top = (int) (48 * dpi());
				rect.left = (int) (0 * dpi());
				rect.right = (int) (48 * dpi());
				rect.bottom = (int) (96 * dpi());
				rect1.left = (int)(8*dpi());
				rect1.top = (int)(56*dpi());
				rect1.right = (int)(40*dpi());
				rect1.bottom = (int)(88*dpi());
			} else if (mv.yaoxi == 1) {
				rect.top = (int) (24 * dpi());
				rect.left = (int) (0 * dpi());
				rect.right = (int) (48 * dpi());
				rect.bottom = (int) (96 * dpi());
				rect1.top = (int)(24*dpi());
				rect1.left = (int)(24*dpi());
				rect1.right = (int)(48*dpi());
				rect1.bottom = (int)(88*dpi());
			} else {
				rect.top = (int) (36 * dpi());
				rect.left = (int) (0 * dpi());
				rect.right = (int) (48 * dpi());
				rect.bottom = (int) (96 * dpi());
				rect1.top = (int)(44*dpi());
				rect1.left = (int)(8*dpi());
				rect1.right = (int)(40*dpi());
				rect1.bottom = (int)(88*dpi());
			}
		} else if (level == 2 || level == 3) {
			if (state.indexOf("蹲") != -1) {
				rect.left = (int) (0 * dpi());
				rect.top = (int) (48 * dpi());
				rect.right = (int) (48 * dpi());
				rect.bottom = (int) (96 * dpi());
				rect1.left = (int)(8*dpi());
				rect1.top = (int)(56*dpi());
				rect1.right = (int)(40*dpi());
				rect1.bottom = (int)(88*dpi());
			} else if (mv.yaoxi == 1) {
				rect.top = (int) (0 * dpi());
				rect.left = (int) (0 * dpi());
				rect.right = (int) (48 * dpi());
				rect.bottom = (int) (96 * dpi());
				rect1.left = (int)(0*dpi());
				rect1.top = (int)(24*dpi());
				rect1.right = (int)(64*dpi());
				rect1.bottom = (int)(88*dpi());
			}   else {
				rect.left = (int) (0 * dpi());
				rect.top = (int) (0 * dpi());
				rect.right = (int) (48 * dpi());
				rect.bottom = (int) (96 * dpi());
				rect1.left = (int)(8*dpi());
				rect1.top = (int)(8*dpi());
				rect1.right = (int)(40*dpi());
				rect1.bottom = (int)(88*dpi());
			}
		}
	}
	public void Draw(Canvas canvas, MarioView mv) {
		// The countdown is decremented before the parity test, so an 80-frame invulnerability
		// shows the sprite on even values only.
		if(noCheckCollisionTime > 0) {
			noCheckCollisionTime--;
		}
		if(noCheckCollisionTime == 0) {
			// Star power lasts exactly as long as the invulnerability countdown.
			if(star == 1) {
				star = 0;
			}
		}
		if (noCheckCollisionTime % 2 == 0) {
			// A left-facing state is drawn by mirroring the bitmap around its own centre, so only
			// right-facing frames are needed.
			if (state.indexOf("左") != -1) {
				canvas.save();
				canvas.scale(-1, 1, x + image.getWidth() / 2.0f,
						y + image.getHeight() / 2.0f);
				canvas.drawBitmap(image, x, y, null);
				canvas.restore();
			} else
				canvas.drawBitmap(image, x, y, null);
		}
	}
	/**
	 * 移动Mario
	 */
	public void Move(MarioView mv) {
		// Moves Mario only while the run state's direction is not blocked; a blocked direction
		// resets xSpeed to 8*dpi() instead.
		if(hp > 0) {
			if(state.equals("右跑")) {
				if (right) {
					// Mario walks to mid-screen, then the world scrolls via Tile.Move until
					// Tile.count reaches map width minus screen width. Map width is maplength
					// tiles of 48*dpi(). For example dpi 1, maplength 200 and width 800 scroll
					// until 8800, after which Mario walks to the right edge.
					if (x<LoadActivity.ScreenWidth/2) {
						x += xSpeed;
					} else if (Tile.count<48*dpi()*MarioView.getNowLevel().maplength-LoadActivity.ScreenWidth) {
						// Level 8 never scrolls; Mario walks instead, capped one tile short of the
						// right edge.
						if(MarioView.getNowLevel().Level != 8)
							Tile.Move(mv);
						else {
							if (x<LoadActivity.ScreenWidth-48*dpi()) {
								x += xSpeed;
							}
						}
					} else {
						if (x<LoadActivity.ScreenWidth-48*dpi()) {
							x += xSpeed;
						}
					}
				} else {
					xSpeed = (int)(8*dpi());
				}
			} else if(state.equals("左跑")) {
				if (left) {
					// Mirror of the right case: scrolling continues while Tile.count is
					// non-negative, then Mario walks to x = 0.
					if (x>LoadActivity.ScreenWidth/2) {
						x -= xSpeed;
					} else if (Tile.count>=0) {
						if(MarioView.getNowLevel().Level != 8)
							Tile.Move(mv);
						else {
							if (x>0) {
								x -= xSpeed;
							}
						}
					} else {
						if (x>0) {
							x -= xSpeed;
						}
					} 
				} else {
					xSpeed = (int)(8*dpi());
				}
			}
		}
	}

	/**
	 * 在金币关中移动Mario
	 */
	public void Move_Coin(MarioView mv) {
		// The coin stage never scrolls; both right-hand branches walk Mario up to one tile short
		// of the right edge.
		if(hp > 0) {
			if(state.equals("右跑")) {
				if(right) {
					if (x<LoadActivity.ScreenWidth/2) {
						x += xSpeed;
					} else {
						if (Tile.count<mv.level.get(8).maplength*48*dpi()-LoadActivity.ScreenWidth) {
							if (x<LoadActivity.ScreenWidth-48*dpi()) {
								x += xSpeed;
							}
						} else {
							if (x<LoadActivity.ScreenWidth-48*dpi()) {
								x += xSpeed;
							}
						}
					} 
				} else {
					xSpeed = (int)(8*dpi());
				}
			} else if(state.equals("左跑")) {
				if(left) {
					if (x>0) {
						x -= xSpeed;
					} 
				}else {
					xSpeed = (int)(8*dpi());
				}
			}

		}


	}
	/**
	 * Mario跳起
	 */
	public void Jump() {
		if(hp >=0) {
			// Starts only when not already in the air. Equal jumpTime and ySpeed make the speed
			// fall to 1 on the last rising frame: at dpi 1 the rise is 20+19+...+1 = 210 pixels.
			if (jumping.indexOf("跳") == -1) {
				Random r = new Random();
				jumpramd = r.nextInt(3);
				if(dpi() ==1.0f) {
					jumpTime = 20;
					ySpeed = 20;
				} else if(dpi() ==1.5f) {
					jumpTime = 25;
					ySpeed = 25;
				} else if(dpi() ==0.5f) {
					jumpTime = 15;
					ySpeed = 15;
				} else if(dpi() ==2.0f) {
					jumpTime = 30;
					ySpeed = 30;
				} else if(dpi() ==0.75) {
					jumpTime = 18;
					ySpeed = 18;
				} else if(dpi() <0.75 && dpi() > 0.5) {
					jumpTime = 16;
					ySpeed = 16;
				}
				// Setting jumping here blocks a repeat Jump until Logic lands Mario and clears it.
				jumping = "跳";				
				MarioView.PlayMusic(33);
			}

		}
	}
	/**
	 * Smaller hop with no airborne check, so it can relaunch Mario mid-air; at dpi 1 it rises
	 * 12+11+...+1 = 78 pixels.
	 */
	public void Jump2() {
		if(hp >=0) {
			Random r = new Random();
			jumpramd = r.nextInt(3);
			if(dpi() ==1.0f) {
				jumpTime = 12;
				ySpeed = 12;
			} else if(dpi() ==1.5f) {
				jumpTime = 14;
				ySpeed = 14;
			} else if(dpi() ==0.5f) {
				jumpTime = 8;
				ySpeed = 8;
			} else if(dpi() ==2.0f) {
				jumpTime = 16;
				ySpeed = 16;
			} else if(dpi() ==0.75) {
				jumpTime = 10;
				ySpeed = 10;
			} else if(dpi() <0.75 && dpi() > 0.5) {
				jumpTime = 8;
				ySpeed = 8;
			}
			jumping = "跳";				
			MarioView.PlayMusic(33);
		}
	}
	/**
	 * Full-height jump like Jump, but with no airborne check and no new jumpramd.
	 */
	public void Jump1() {
		if(hp >=0) {
			if(dpi() ==1.0f) {
				jumpTime = 20;
				ySpeed = 20;
			} else if(dpi() ==1.5f) {
				jumpTime = 25;
				ySpeed = 25;
			} else if(dpi() ==0.5f) {
				jumpTime = 15;
				ySpeed = 15;
			}  else if(dpi() ==2.0f) {
				jumpTime = 30;
				ySpeed = 30;
			} else if(dpi() <0.75 && dpi() > 0.5) {
				jumpTime = 16;
				ySpeed = 16;
			}else if(dpi() ==0.75) {
				jumpTime = 18;
				ySpeed = 18;
			}
			jumping = "跳";				
			MarioView.PlayMusic(33);
		}
	}


	/**
	 * 发射子弹
	 */
	public void Fril(MarioView mv) {
		// Needs level 3 or more, fewer than three live bullets and a non-crouching state. The
		// bullet starts at the sprite centre with speed 16 to the right or -16 to the left, from
		// the state's direction.
		if (level >= 3) {
			if (bullet.size() < 3) {
				if (state.indexOf("蹲") == -1) {
					bullet.add(new Bullet(x + image.getWidth() / 2.0f, y
							+ image.getHeight() / 2.0f, LoadResource.weapon.get(0),
							state.indexOf("右") != -1 ? 16 : -16));
					if (mv.yaoxi == 1) {
						// Swaps in the firing frame; the next ChangeImage replaces it.
						image = LoadResource.yaoxi.get(10);
					} else {
						image = LoadResource.mario.get(17);
					}
					MarioView.PlayMusic(27);
				}
			}
		}
	}
	/**
	 * Mario死亡
	 */
	public void Dead(MarioView mv) {
		// Damage is absorbed in order: first yaoxi is lost, then level drops to 1, each granting
		// 80 invulnerable frames; only small Mario without yaoxi dies.
		if(mv.yaoxi == 1) {
			mv.yaoxi = 0;
			noCheckCollisionTime = 80;
			MarioView.PlayMusic(13);
		} else {
			if(this.level > 1) {
				this.level = 1;
				noCheckCollisionTime = 80;
				MarioView.PlayMusic(13);
			} else {
				// Death pins hp to 0 and launches a 20-frame upward hop. ChangeImage then plays
				// the death frames, and Back respawns once Mario falls far enough.
				hp = 0;
				startX = x;
				image = LoadResource.mario.get(19);
				mv.stoptime = 1;
				jumpTime = 20;
				ySpeed = 20;					
				MarioView.PlayMusic(29);
				MarioView.PlayMusic(30);
				MarioView.getNowLevel().getGm().PuaseMusic(true);

			}
		}

	}
	/**
	 * Mario死亡
	 */
	public void Dead2(MarioView mv) {
		// Guarded by hp, so repeated falls below the screen kill only once; no hop is set, so
		// Mario keeps falling.
		if(hp > 0) {
			hp = 0;
			MarioView.PlayMusic(30);
			MarioView.getNowLevel().getGm().PuaseMusic(true);

		}
	}

	/**
	 * Mario死亡
	 */
	public void Dead3(MarioView mv) {
		// Unconditional death with the same 20-frame hop as Dead.
		hp = 0;
		jumpTime = 20;		
		ySpeed = 20;					
		MarioView.PlayMusic(30);
		MarioView.getNowLevel().getGm().PuaseMusic(true);

	}	

	/**
	 * Mario返回
	 */
	public void Back(MarioView mv) {

		// Respawn waits until the dead Mario drops below twice the screen height. The first tile
		// in list order that is on screen and left of Mario gives the new x, skipping types 43, 69
		// and 70; if none matches, x is kept.
		if (hp == 0 && y > LoadActivity.ScreenHeight * 2) {
			for (int i = 0; i < MarioView.getNowLevel().getTile().size(); i++) {
				Tile t = MarioView.getNowLevel().getTile().get(i);
				if (t.getType() != 43&&t.getType() != 69&&t.x < this.x && t.x >= 0
						&& t.x <= LoadActivity.ScreenWidth&&t.getType() != 70) {
					x = t.x;
					break;
				}
			}
			// Each respawn costs a life and resets power, coin-stage access and facing, with 80
			// invulnerable frames.
			lifevalue--;
			level = 1;
			gamecoin = 0;
			y = 0;
			hp = 1;
			state = "右停";
			noCheckCollisionTime = 80;

			// yaoxi is restored on respawn only when yaoxi_coin is at least 1000.
			if(mv.yaoxi_coin >= 1000) {
				mv.yaoxi = 1;
			} else {
				mv.yaoxi = 0;
			}
		}
	}
	/**
	 * Mario改变图片
	 */
	public void ChangeImage(MarioView mv) {
		// hp is 0 or 1 here, so this always runs; live Mario picks a frame by running, crouching,
		// standing or airborne state, dead Mario plays the death frames.
		if (hp >= 0) {
			changeTime--;
			if (hp > 0) {
				// Run frames are drawn before the index advances, so the reset at 4 (or 9, 15)
				// never displays an out-of-cycle frame.
				if(state.equals("右跑")&&!jumping.equals("跳")||(state.equals("左跑")&&!jumping.equals("跳"))) {
					if (level == 1) {
						if(mv.yaoxi == 1) {
							image = LoadResource.yaoxi.get(index);
						}else
							image = LoadResource.mario.get(index);	
						if (changeTime <= 0) {
							index++;
							changeTime = 2;
						}				
						if (index == 4) {
							index = 1;
						}
					}
					else if (level == 2) {
						if(mv.yaoxi == 1) {
							image = LoadResource.yaoxi.get(levelTwoIndex);
						}
						else
							image = LoadResource.mario.get(levelTwoIndex);
						if (changeTime <= 0) {
							levelTwoIndex++;
							changeTime = 2;
						}
						if (levelTwoIndex == 9) {
							levelTwoIndex = 6;
						}
					}
					else if (level == 3) {
						if(mv.yaoxi == 1) {
							image = LoadResource.yaoxi.get(levelThreeIndex);
						}
						else
							image = LoadResource.mario.get(levelThreeIndex);
						if (changeTime <= 0) {
							levelThreeIndex++;
							changeTime = 2;
						}
						if (levelThreeIndex == 15) {
							levelThreeIndex = 12;
						}
					}
				}
				else if((state.equals("左蹲")||state.equals("右蹲"))){
					// A crouch with yaoxi keeps whatever image was already set.
					if (mv.yaoxi != 1) {
						if (level == 1) {
							image = LoadResource.mario.get(18);
						} else if (level == 2) {
							image = LoadResource.mario.get(10);
						} else if (level == 3) {
							image = LoadResource.mario.get(16);
						}
					}
				}
				else if(state.equals("右停")&&!jumping.equals("跳")||(state.equals("左停")&&!jumping.equals("跳"))) {
					if (level == 1) {
						if(mv.yaoxi == 1) {
							image = LoadResource.yaoxi.get(0);
						}
						else
							image = LoadResource.mario.get(0);	
					}
					else if (level == 2) {
						if(mv.yaoxi == 1) {
							image = LoadResource.yaoxi.get(5);
						}
						else
							image = LoadResource.mario.get(5);
					}else if (level == 3) {
						if(mv.yaoxi == 1) {
							image = LoadResource.yaoxi.get(11);
						}
						else
							image = LoadResource.mario.get(11);
					}
				} else if(jumping.equals("跳")) {
					if (level == 1) {
						if(mv.yaoxi == 1) {
							image = LoadResource.yaoxi.get(4);
						}
						else {
							// jumpramd 0 or 1 shows the normal jump frame; 2 shows the alternate.
							if (jumpramd <2) {
								image = LoadResource.mario.get(4);
							} else {
								image = LoadResource.mario.get(22);
							}	
						}
					}
					else if (level == 2) {
						if(mv.yaoxi == 1) {
							image = LoadResource.yaoxi.get(9);
						}
						else {
							if (jumpramd <2) {
								image = LoadResource.mario.get(9);
							} else {
								image = LoadResource.mario.get(23);
							}
						}
					}
					else if (level == 3) {
						if(mv.yaoxi == 1) {
							image = LoadResource.yaoxi.get(15);
						}
						else {
							if (jumpramd <2) {
								image = LoadResource.mario.get(15);
							} else {
								image = LoadResource.mario.get(24);
							}
						}
					}

				} 
			} else {
				// While the death hop rises, frames 19 and 20 alternate; once jumpTime runs out,
				// frame 21 stays for the fall.
				if(jumpTime >0) {
					image = LoadResource.mario.get(jumpIndex);
					if (changeTime <= 0) {
						jumpIndex++;
						changeTime = 2;
					}
					if (jumpIndex == 21) {
						jumpIndex = 19;
					}
				} else
					image = LoadResource.mario.get(21);

			}

		}
	}
	/**
	 * Mario业务逻辑
	 */
	public void Logic(MarioView mv) {
		// Flags default to free movement and airborne, so a frame with no collisions lets Mario
		// fall and move both ways.
		onLand = false;
		left = true;
		right = true;
		if (hp > 0) {
			for (int i = 0; i < MarioView.getNowLevel().getTile().size(); i++) {
				Tile t = MarioView.getNowLevel().getTile().get(i);
				// Only tiles within two image widths of x on either side are tested, which bounds
				// the work per frame.
				boolean TileStart = t.x > x - image.getWidth() * 2;
				boolean TileEnd = t.x < x + image.getWidth() * 2;
				if (TileStart && TileEnd) {
					if (t.MoreRectangle_CollisionWithSprite(x, y, rect)) {
						switch (t.getType()) {
						// These tile types are passed through with no effect.
						case 11:
						case 12:
						case 31:
						case 34:
						case 35:
						case 41:
						case 42:
						case 56:
						case 57:
						case 59:
						case 60:
						case 66:
						case 67:
						case 70:
						case 76:
						case 81:
						case 82:
						case 92:
						case 94:
						case 95:
						case 98:
						case 21:
						case 22:
							break;
						// Level end: Mario is parked far off screen at y = -8888 and a flag sprite
						// is spawned relative to the tile.
						case 32:
							state = "右停";
							y = -8888;
							x = -200;
							finish_state = 0;
							Level.flag.add(new Flag(t.x - 23 * dpi(), t.y - 86 * dpi(), LoadResource.weapon.get(2)));
							MarioView.PlayMusic(38);
							break;
						case 77:
							state = "右停";
							y = -8888;
							finish_state = 0;
							Level.flag.add(new Flag(t.x - 23 * dpi(), t.y - 86 * dpi(), LoadResource.weapon.get(2)));
							MarioView.PlayMusic(38);
							break;
						case 48:
							// This end tile works only after tile 45 has been hit and set key to
							// 1.
							if(key == 1) {
								state = "右停";
								y = -8888;
								finish_state = 0;
								Level.flag.add(new Flag(t.x - 23*dpi(), LoadActivity.ScreenHeight, LoadResource.weapon.get(2)));
								MarioView.PlayMusic(38);
							}
							break;
						// World end: music is paused, win_state is set and the tile's flag timer
						// started.
						case 51:
							right = true;
							win_state = 1;
							MarioView.getNowLevel().getGm().PuaseMusic(true);
							MarioView.PlayMusic(23);
							t.setflag_time(1);
							MarioView.PlayMusic(5);
							break;
						default:
							// yaoxi narrows the left tolerance to 24, and running at 16*dpi()
							// narrows both sides to 40, except that yaoxi keeps the left at 24.
							if(mv.yaoxi == 1) {
								on_left = 24;
							}
							else
								on_left = 48;
							if(xSpeed == (int)(16*dpi())) {
								on_right = 40;
								if(mv.yaoxi != 1) {
									on_left = 40;
								}
							} else {
								on_right = 48;
							}
							// 碰上方
							if (x > t.x - on_right *dpi() && x < t.x + on_left*dpi()
									&& y + rect.top < t.y) {
								y = t.y - image.getHeight();
								onLand = true;
								jumping = "";

								// A landing during the rising phase keeps ySpeed, so the jump
								// continues.
								if (jumpTime <= 0) {
									ySpeed = 0;
								}
								if (t.getType() == 14 || t.getType() == 15) {
									Piranha_value = 1;
								}else
									Piranha_value = 0;
								if (t.getType() == 54 || t.getType() == 64) {
									Piranha_value = 1;
									if (state.indexOf("蹲") != -1) {
										// Crouching on tile 54 or 64 enters the coin stage once
										// per life. The return point is saved and the game state
										// switches, with Mario placed at (96, 0) and a 20-frame
										// hop.
										if(gamecoin == 0) {
											// 进入金币关
											onLand = true;
											startX = x;
											startY = y;

											MarioView.PlayMusic(20);
											onLand = false;
											mv.getMario().state = "右停";	
											jumpTime = 20;		//金币关Jump
											ySpeed = 20;	

											MarioView.gameState = mv.GAME_COIN;
											x = 96;
											y = 0;			

											gamecoin = 1;
										}


									}
								}
							}
							// 从下方顶到
							if (x > t.x - 48*dpi() && x < t.x + on_left*dpi()
									&& y + (image.getHeight()-rect.top) > t.y) {
								xSpeed = (int)(8*dpi());
								jumpTime = 0;
								switch (t.getType()) {
								case 1:
									if (t.value > 0) {
										MarioView.nowLevel.coin.add(new Coin(
												t.x, t.y, LoadResource.coin.get(0), 1));
										t.value--;
										score +=50;
										coin_value++;
										t.setJumpTime(1);
										// 播放金币音乐
										MarioView.PlayMusic(19);
									}
									break;
								case 16:
									if (t.value > 0) {
										MarioView.nowLevel.coin.add(new Coin(
												t.x, t.y, LoadResource.coin.get(0), 1));
										t.value--;
										score +=50;
										coin_value++;
										t.setJumpTime(1);
										// 播放金币音乐
										MarioView.PlayMusic(19);
									}

									break;
								case 40:
								case 50:
								case 2:
									if (t.value > 0) {
										t.setJumpTime(1);
										// Small Mario gets a mushroom; any higher level gets a
										// flower.
										if (level == 1) {
											Level.MushRoom.add(new MushRoom(t.x, t.y,
													LoadResource.food.get(0), t));
										} else {
											Level.Flower.add(new Flower(t.x, t.y,
													LoadResource.food.get(1), t));
										}

										t.value--;
										t.setJumpTime(0);
										MarioView.PlayMusic(9);
									}
									break;
								case 49:
								case 91:
								case 3:
									if (t.value > 0) {
										t.setJumpTime(1);
										Level.MushRoom.add(new MushRoom(t.x, t.y,
												LoadResource.food.get(3), t));

										t.value--;
										t.setJumpTime(0);
										MarioView.PlayMusic(9);
									}
									break;
								case 4:
								case 6:
								case 37:
									if (t.value > 0) {
										t.setJumpTime(1);
										Level.Star.add(new Star(t.x, t.y,
												LoadResource.food.get(6), t));

										t.value--;
										t.setJumpTime(0);
										MarioView.PlayMusic(9);
									}
									break;
								case 45:
									// Sets key for tile 48 and adds a background piece at a fixed
									// offset from this tile.
									if (t.value > 0) {
										MarioView.nowLevel.coin.add(new Coin(
												t.x, t.y, LoadResource.coin.get(5), 3));
										t.value--;
										score +=500;
										key = 1;
										MarioView.getNowLevel().background.add(new Background(
												t.x + 5520*dpi() - 304*dpi(),
												192*dpi() + Level.SetTile_y() - 288*dpi(),
												LoadResource.bg.get(13)));
										t.setJumpTime(1);
										MarioView.PlayMusic(35);
									}
									break;
								case 5:

									// Small Mario only bumps the brick. Otherwise the tile is
									// moved to twice the screen height and replaced by Brick
									// debris at its old position.
									if (level == 1) {
										t.setJumpTime(1);
										// 播放顶砖头音乐
										MarioView.PlayMusic(11);
									} else {
										float brick_x = t.x;
										float brick_y = t.y;
										t.y = LoadActivity.ScreenHeight*2;
										Level.brick.add(new Brick(brick_x, brick_y
												- LoadResource.blast.get(4).getHeight(),
												LoadResource.blast.get(3), t));
										score +=10;
										// 播放碎砖头音乐
										MarioView.PlayMusic(10);
									}
									break;
								case 27:

									if (level == 1) {
										t.setJumpTime(1);
										// 播放顶砖头音乐
										MarioView.PlayMusic(11);
									} else {
										float brick_x = t.x;
										float brick_y = t.y;
										t.y = LoadActivity.ScreenHeight*2;
										Level.brick.add(new Brick(brick_x, brick_y
												- LoadResource.blast.get(10).getHeight(),
												LoadResource.blast.get(9), t));
										score +=10;
										// 播放碎砖头音乐
										MarioView.PlayMusic(10);
									}
									break;
								case 47:

									if (level == 1) {
										t.setJumpTime(1);
										// 播放顶砖头音乐
										MarioView.PlayMusic(11);
									} else {
										float brick_x = t.x;
										float brick_y = t.y;
										t.y = LoadActivity.ScreenHeight*2;
										Level.brick.add(new Brick(brick_x, brick_y
												- LoadResource.blast.get(10).getHeight(),
												LoadResource.blast.get(15), t));
										score +=10;
										// 播放碎砖头音乐
										MarioView.PlayMusic(10);
									}
									break;
								case 17:
								case 38:
									// An emptied block of these types resets its jump timer
									// instead of bouncing.
									if (t.value > 0) {
										MarioView.nowLevel.coin.add(new Coin(t.x, t.y,
												LoadResource.coin.get(0), 1));
										t.value--;
										score +=50;
										coin_value++;
										t.setJumpTime(1);

										// 播放金币音乐
										MarioView.PlayMusic(19);
									} else {
										t.setJumpTime(0);
									}
									break;
								case 39:
									if (t.value > 0) {
										MarioView.nowLevel.coin.add(new Coin(t.x, t.y,
												LoadResource.coin.get(0), 1));
										t.value--;
										score +=50;
										coin_value++;
										t.setJumpTime(1);

										// 播放金币音乐
										MarioView.PlayMusic(19);
									}
									break;
								case 43:
								case 69:
									if (t.value > 0) {
										t.setJumpTime(1);
										Level.MushRoom.add(new MushRoom(t.x, t.y,
												LoadResource.food.get(2), t));

										t.value--;
										t.setJumpTime(0);
										MarioView.PlayMusic(9);
									}
									break;
								case 46:
								case 36:
								case 26:
									t.setJumpTime(0);

									// 播放顶砖头音乐
									MarioView.PlayMusic(11);
									break;



								}
							}

							// 碰撞右方
							if (y > t.y - image.getHeight() && x < t.x) {
								xSpeed = (int)(8*dpi());
								right = false;
								switch (t.getType()) {
								case 52:
									right = true;
									finish_state = 1;
									state = "右跑";
									break;
								}
							}
							// 碰撞左方
							else if (y > t.y - image.getHeight() && x > t.x) {
								xSpeed = (int)(8*dpi());
								left = false;
							}
							break;

						}
					}
				}

			}
		}
		// 下落

		if (jumpTime > 0) {
			jumping = "跳";
			y -= ySpeed;
			if (ySpeed > 0)
				ySpeed--;
			jumpTime--;
		}  else if (!onLand && jumpTime <= 0) {
			y += ySpeed;
			jumping = "跳";
			if (dpi() ==2.0f&& ySpeed<30) {
				ySpeed += 4;		//Fall
			}
			if (dpi() ==1.0f&&ySpeed<20) {
				ySpeed += 4;
			}
			if (dpi() ==1.5f && ySpeed<25) {
				ySpeed += 4;
				
			} 
			if (dpi() ==0.5f && ySpeed<15) {
				ySpeed += 4;
				
			}
			if (dpi() ==0.75f && ySpeed<18) {
				ySpeed += 4;
			} 
			if (dpi() <0.75 && dpi() > 0.5 && ySpeed<18) {
				ySpeed += 4;
			} 
			


		}
		// Falling below the screen kills Mario through Dead2, which only acts once.
		if(y > LoadActivity.ScreenHeight) {
			Dead2(mv);
		}
	}
	public static float dpi() {
		// Buckets screen height: over 1400 gives 2, 1001 to 1400 gives 1.5, 601 to 1000 gives 1,
		// 401 to 600 gives 0.75, and 400 or less gives 0.5. A 1080-pixel screen gives 1.5.
		float DPI = 1;
		if (LoadActivity.ScreenHeight > 1400) {
			DPI = 2;
		}
		else if(LoadActivity.ScreenHeight > 1000 ) {
			DPI = 1.5f;
		}
		else if(LoadActivity.ScreenHeight <= 600 ) {
			if(LoadActivity.ScreenHeight > 400 ) {
				DPI = 0.75f;
			}
			else if(LoadActivity.ScreenHeight <= 400) {
				DPI = 0.5f;
			}
		}
		return DPI;
	}
	/**
	 * Same collision and gravity scheme as Logic, applied to the coin stage held at level index 8,
	 * without the pass-through and level-end tile types; block coins here score 100 for types 1,
	 * 16 and 39.
	 */
	public void Logic_coin(MarioView mv) {
		onLand = false;
		left = true;
		right = true;
		if (hp > 0) {
			for (int i = 0; i < mv.level.get(8).getTile().size(); i++) {
				Tile t = mv.level.get(8).getTile().get(i);
				boolean TileStart = t.x > x - image.getWidth() * 2;
				boolean TileEnd = t.x < x + image.getWidth() * 2;
				if (TileStart && TileEnd) {
					if (t.MoreRectangle_CollisionWithSprite(x, y, rect)) {
						if(mv.yaoxi == 1) {
							on_left = 24;
						}
						else
							on_left = 48;
						if(xSpeed == (int)(16*dpi())) {
							on_right = 40;
							if(mv.yaoxi != 1) {
								on_left = 40;
							}
						} else {
							on_right = 48;
						}
						// 碰上方
						if (x > t.x - on_right*dpi() && x < t.x + on_left*dpi()
								&& y + rect.top < t.y) {
							y = t.y - image.getHeight();
							onLand = true;
							jumping = "";

							if (jumpTime <= 0) {
								ySpeed = 0;
							}
							if (t.getType() == 14 || t.getType() == 15) {
								Piranha_value = 1;
							}else
								Piranha_value = 0;
							// Crouching on tile 54 or 64 leaves the coin stage. Mario returns to
							// startX and the main world is scrolled by a fixed amount for stage 1
							// or 2.
							if (t.getType() == 54 || t.getType() == 64) {
								Piranha_value = 1;
								if (state.indexOf("蹲") != -1) {
									// 离开金币关
									onLand = true;

									MarioView.PlayMusic(20);
									onLand = false;
									mv.getMario().state = "右停";

						
									if(MarioView.getNowLevel().Level == 1) {
										x = startX;
										Tile.Move_tile(mv,(int)(2400*dpi()));
										y = startY+96*dpi();					
									} else if(MarioView.getNowLevel().Level == 2) {
										x = startX;
										Tile.Move_tile(mv,(int)(12*48*dpi()));	
										y = startY;	
									}

									// After switching back, the coin stage is cleared and rebuilt
									// from MarioMap0.map, with its coins re-added so the next
									// visit starts fresh.
									MarioView.gameState = mv.GAME_ING;
									mv.level.get(8).coin.removeAll(mv.level.get(8).coin);
									mv.level.get(8).getTile().removeAll(
											mv.level.get(8).getTile());
									mv.level.get(8).CreatTile(MarioMap0.map);

									// Left coin pyramid: rows of 8, 6, 4 and 2 coins, tile columns
									// 5 to 12, rows 5 up to 2, each offset by Level.SetTile_y().
									mv.level.get(8).coin.add(new Coin(5*48*dpi(), 5*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(6*48*dpi(), 5*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(7*48*dpi(), 5*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(8*48*dpi(), 5*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(9*48*dpi(), 5*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(10*48*dpi(), 5*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(11*48*dpi(), 5*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(12*48*dpi(), 5*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));

									mv.level.get(8).coin.add(new Coin(6*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(7*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(8*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(9*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(10*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(11*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));

									mv.level.get(8).coin.add(new Coin(7*48*dpi(), 3*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(8*48*dpi(), 3*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(9*48*dpi(), 3*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(10*48*dpi(), 3*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));

									mv.level.get(8).coin.add(new Coin(8*48*dpi(), 2*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(9*48*dpi(), 2*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));

									//右边的
									mv.level.get(8).coin.add(new Coin(20*48*dpi(), 8*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(21*48*dpi(), 8*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(22*48*dpi(), 8*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(23*48*dpi(), 8*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(24*48*dpi(), 8*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));

									mv.level.get(8).coin.add(new Coin(20*48*dpi(), 7*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(21*48*dpi(), 7*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(22*48*dpi(), 7*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(23*48*dpi(), 7*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(24*48*dpi(), 7*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));

									mv.level.get(8).coin.add(new Coin(21*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(22*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(23*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(24*48*dpi(), 4*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));

									mv.level.get(8).coin.add(new Coin(21*48*dpi(), 3*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(22*48*dpi(), 3*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(23*48*dpi(), 3*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(24*48*dpi(), 3*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));

									mv.level.get(8).coin.add(new Coin(21*48*dpi(), 2*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(22*48*dpi(), 2*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(23*48*dpi(), 2*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));
									mv.level.get(8).coin.add(new Coin(24*48*dpi(), 2*48*dpi()+Level.SetTile_y(), LoadResource.coin.get(4), 2));

								}


							}
						}
						// 从下方顶到
						if (x > t.x - 48*dpi() && x < t.x + on_left*dpi()
								&& y + (image.getHeight()-rect.top) > t.y) {
							xSpeed = (int)(8*dpi());
							jumpTime = 0;
							switch (t.getType()) {
							case 1:
							case 16:
								if (t.value > 0) {
									mv.level.get(8).coin.add(new Coin(
											t.x, t.y, LoadResource.coin.get(0), 1));
									t.value--;
									score +=100;
									coin_value++;
									t.setJumpTime(1);
									// 播放金币音乐
									MarioView.PlayMusic(19);
								}
								break;	
							case 40:
							case 50:
								if (t.value > 0) {
									t.setJumpTime(1);
									if (level == 1) {
										Level.MushRoom.add(new MushRoom(t.x, t.y,
												LoadResource.food.get(0), t));
									} else {
										Level.Flower.add(new Flower(t.x, t.y,
												LoadResource.food.get(1), t));
									}

									t.value--;
									t.setJumpTime(0);
									MarioView.PlayMusic(9);
								}
								break;
							case 2:
								if (t.value > 0) {
									t.setJumpTime(1);
									if (level == 1) {
										Level.MushRoom.add(new MushRoom(t.x, t.y,
												LoadResource.food.get(0), t));
									} else {
										Level.Flower.add(new Flower(t.x, t.y,
												LoadResource.food.get(1), t));
									}

									t.value--;
									t.setJumpTime(0);
									MarioView.PlayMusic(9);
								}
								break;
							case 49:
							case 91:
							case 3:
								if (t.value > 0) {
									t.setJumpTime(1);
									Level.MushRoom.add(new MushRoom(t.x, t.y,
											LoadResource.food.get(3), t));

									t.value--;
									t.setJumpTime(0);
									MarioView.PlayMusic(9);
								}
								break;
							case 4:
							case 6:
							case 37:
								if (t.value > 0) {
									t.setJumpTime(1);
									Level.Star.add(new Star(t.x, t.y,
											LoadResource.food.get(6), t));

									t.value--;
									t.setJumpTime(0);
									MarioView.PlayMusic(9);
								}
								break;
							case 5:

								if (level == 1) {
									t.setJumpTime(1);
									// 播放顶砖头音乐
									MarioView.PlayMusic(11);
								} else {
									float brick_x = t.x;
									float brick_y = t.y;
									t.y = LoadActivity.ScreenHeight*2;
									Level.brick.add(new Brick(brick_x, brick_y
											- LoadResource.blast.get(4).getHeight(),
											LoadResource.blast.get(3), t));
									score +=10;
									// 播放碎砖头音乐
									MarioView.PlayMusic(10);
								}
								break;
							case 27:

								if (level == 1) {
									t.setJumpTime(1);
									// 播放顶砖头音乐
									MarioView.PlayMusic(11);
								} else {
									float brick_x = t.x;
									float brick_y = t.y;
									t.y = LoadActivity.ScreenHeight*2;
									Level.brick.add(new Brick(brick_x, brick_y
											- LoadResource.blast.get(10).getHeight(),
											LoadResource.blast.get(9), t));
									score +=10;
									// 播放碎砖头音乐
									MarioView.PlayMusic(10);
								}
								break;
							case 47:

								if (level == 1) {
									t.setJumpTime(1);
									// 播放顶砖头音乐
									MarioView.PlayMusic(11);
								} else {
									float brick_x = t.x;
									float brick_y = t.y;
									t.y = LoadActivity.ScreenHeight*2;
									Level.brick.add(new Brick(brick_x, brick_y
											- LoadResource.blast.get(10).getHeight(),
											LoadResource.blast.get(15), t));
									score +=10;
									// 播放碎砖头音乐
									MarioView.PlayMusic(10);
								}
								break;
							case 17:
							case 38:
								if (t.value > 0) {
									mv.level.get(8).coin.add(new Coin(t.x, t.y,
											LoadResource.coin.get(0), 1));
									score +=50;
									coin_value++;
									t.value--;
									t.setJumpTime(1);

									// 播放金币音乐
									MarioView.PlayMusic(19);
								} else {
									t.setJumpTime(0);
								}
								break;
							case 39:
								if (t.value > 0) {
									mv.level.get(8).coin.add(new Coin(t.x, t.y,
											LoadResource.coin.get(0), 1));
									t.value--;
									score +=100;
									coin_value++;
									t.setJumpTime(1);

									// 播放金币音乐
									MarioView.PlayMusic(19);
								}
								break;
							case 43:
							case 69:
								if (t.value > 0) {
									t.setJumpTime(1);
									Level.MushRoom.add(new MushRoom(t.x, t.y,
											LoadResource.food.get(2), t));

									t.value--;
									t.setJumpTime(0);
									MarioView.PlayMusic(9);
								}
								break;
							case 46:
							case 36:
							case 26:
								t.setJumpTime(0);

								// 播放顶砖头音乐
								MarioView.PlayMusic(11);
								break;
							}
						}

						// 碰撞右方
						if (y > t.y - image.getHeight() && x < t.x) {
							xSpeed = (int)(8*dpi());
							right = false;

						}
						// 碰撞左方
						else if (y > t.y - image.getHeight() && x > t.x) {
							xSpeed = (int)(8*dpi());
							left = false;

						}
					}
				}

			}
		}
		// 下落
		if (jumpTime > 0) {
			jumping = "跳";
			y -= ySpeed;
			if (ySpeed > 0)
				ySpeed--;
			jumpTime--;
		} else if (!onLand && jumpTime <= 0) {
			y += ySpeed;
			jumping = "跳";
			if (dpi() ==2.0f&& ySpeed<30) {
				ySpeed += 4;		//Fall
			}
			if (dpi() ==1.0f&&ySpeed<20) {
				ySpeed += 4;
			}
			if (dpi() ==1.5f && ySpeed<25) {
				ySpeed += 4;
				
			} 
			if (dpi() ==0.5f && ySpeed<15) {
				ySpeed += 4;
				
			}
			if (dpi() ==0.75f && ySpeed<18) {
				ySpeed += 4;
			} 
			if (dpi() <0.75 && dpi() > 0.5 && ySpeed<18) {
				ySpeed += 4;
			} 
			
		}
		if(y > LoadActivity.ScreenHeight) {
			Dead2(mv);
		}
	}
}
