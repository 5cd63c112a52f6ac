/*
 * Plays short effects through a SoundPool. Construction loads eight raw sounds, keyed by the ids
 * BUTTON_CLICK (1) through SLIPUP (8), into a map from id to pool sample id, and needs
 * MainActivity.context set beforehand. SetVolume computes one shared volume from T.SOUND and the
 * music stream level, which Play and PlayLoop apply to both channels.
 */
package com.welvotec.bastos.memory.game.animals.children;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class Sound2 {

	static int counter;

	AudioManager mAudioManager;

	public static int BUTTON_CLICK = 1;
	public static int CELL_CLICK = BUTTON_CLICK + 1;
	public static int WRONG = BUTTON_CLICK + 2;
	public static int WIN = BUTTON_CLICK + 3;
	public static int RIGHT = BUTTON_CLICK + 4;
	public static int FAIL = BUTTON_CLICK + 5;
	public static int SLIPALL = BUTTON_CLICK + 6;
	public static int SLIPUP = BUTTON_CLICK + 7;

	private SoundPool mSoundPool; 
	private AudioManager aMgr;
	float currentVolume;
	
	private static Context mContext; 
	public Sound2() {
	 initSounds();
}

public void SetVolume()
{


	 float v=T.SOUND * 1.00f / 5;

		if (v == 0.2f) {
			v = 0.15f;
		} else {
			if (v == 0.4f) {
				v = 0.25f;
			} else {
				if (v == 0.6f) {
					v = 0.45f;
				}
			}
		}	
		
		// The volume is scaled by the music stream's level. For example, T.SOUND 3 gives 0.45, and
		// at stream volume 10 of 15 that becomes 0.3.
		currentVolume = v *
		        aMgr.getStreamVolume(AudioManager.STREAM_MUSIC) /
		        aMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
}

	public void initSounds() {

		mContext =MainActivity.context;
		aMgr= (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
		
		// Up to 16 sounds play at once on the music stream.
		mSoundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		AddSounds();
		// The volume is computed once here. Call SetVolume again after T.SOUND or the stream volume
		// changes.
		SetVolume();
	}

	public void addSound(Context context, int Index, int SoundID) {
		// SoundPool.load returns a sample id at once while decoding continues in the background.
		mSoundPoolMap.put(Index, mSoundPool.load(context, SoundID, 1));
	}

	public void Play(int Index) {
		// An index not registered in AddSounds yields null, and unboxing it throws
		// NullPointerException.
		mSoundPool.play(mSoundPoolMap.get(Index), currentVolume, currentVolume, 1, 0, 1f);	}
	
	public void Stop(int Index) {	
		mSoundPool.stop(mSoundPoolMap.get(Index));}

	public void PlayLoop(int Index) {
		// A loop value of 100 repeats the sound 100 more times rather than forever.
		mSoundPool.play(mSoundPoolMap.get(Index), currentVolume, currentVolume, 1, 100, 1f);
	}
	 private HashMap<Integer, Integer> mSoundPoolMap;
	public void Exit() {

	}
  public void AddSounds()
  {
	  addSound(mContext,BUTTON_CLICK, R.raw.button_click);
		addSound(mContext,CELL_CLICK, R.raw.selectcell);
		addSound(mContext, WRONG, R.raw.wrong);
		addSound(mContext, WIN, R.raw.game_win);
		addSound(mContext, RIGHT, R.raw.right);
		addSound(mContext, FAIL, R.raw.fail);
		addSound(mContext, SLIPALL, R.raw.slipall);
		addSound(mContext, SLIPUP, R.raw.slipup);
  
  }
}
