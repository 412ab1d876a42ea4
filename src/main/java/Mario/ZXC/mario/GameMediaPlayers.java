package Mario.ZXC.mario;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One level's background music. MarioView calls isPlaying, StartMusic and PuaseMusic from its
 * game thread, some of them every frame, so none of them throws: a track that failed to load
 * (create gave null) is silent, and the player is never released or stopped.
 */
public class GameMediaPlayers {

	private MediaPlayer player;

	public void LoadMusic(Context context, int rawId) {
		player = MediaPlayer.create(context, rawId);
		if (player != null)
			player.setLooping(true);
	}

	public boolean isPlaying() {
		try {
			return player != null && player.isPlaying();
		} catch (IllegalStateException e) {
			return false;
		}
	}

	/** Starts or resumes the track; loop repeats it. */
	public void StartMusic(boolean loop) {
		if (player == null)
			return;
		try {
			player.setLooping(loop);
			player.start();
		} catch (IllegalStateException e) {
		}
	}

	/**
	 * true pauses, so StartMusic resumes where it was; false stops: pause and back to the start
	 * (a real stop would need prepare again before StartMusic). Called before any start too.
	 */
	public void PuaseMusic(boolean pause) {
		if (player == null)
			return;
		try {
			if (player.isPlaying())
				player.pause();
			if (!pause)
				player.seekTo(0);
		} catch (IllegalStateException e) {
		}
	}
}
