package Mario.ZXC.load;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * One sound effect slot of LoadResource.gs. Every slot shares one SoundPool and one volume, so
 * setVolume on any instance (MarioView makes a new one for it) applies to all effects.
 */
public class GameSoundPool {

	static SoundPool pool;

	private static float volume = 1;

	/** Loads a raw sound into the shared pool and returns its id for Play. */
	public int Load(Context context, int rawId) {
		if (pool == null)
			pool = new SoundPool.Builder().setMaxStreams(8)
					.setAudioAttributes(new AudioAttributes.Builder()
							.setUsage(AudioAttributes.USAGE_GAME)
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
					.build();
		return pool.load(context, rawId, 1);
	}

	/** Plays a loaded sound once at the shared volume. */
	public void Play(int soundId) {
		if (pool != null)
			pool.play(soundId, volume, volume, 1, 0, 1f);
	}

	/** Volume of every effect played from now on, 0 to 1. */
	public void setVolume(float v) {
		volume = v;
	}
}
