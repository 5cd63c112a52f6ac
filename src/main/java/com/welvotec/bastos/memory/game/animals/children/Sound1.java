/*
 * Plays a looping theme through a MediaPlayer built from MainActivity.context, which must be set
 * first. Play, Pause and Stop swallow any exception.
 */
package com.welvotec.bastos.memory.game.animals.children;

import android.media.MediaPlayer;

public class Sound1 {
	MediaPlayer media;
	public Sound1()
	{
		 media = MediaPlayer.create(MainActivity.context, R.raw.theme);
		media.setLooping(true);
		SetVolume();
	}
	public void Play()
	{
		    try{
		    media.start();
		   }catch(Exception e){}
	}
	public void Pause()
	{
		    try{
		    media.pause();
		   }catch(Exception e){}
	}
	public void Stop()
	{
		try{		       
			 media.stop();
		}catch(Exception e){
		}
	}
	public void SetVolume()
	{
		 // T.SOUND is taken in fifths, with lower steps softened: 2 gives 0.4, which becomes 0.25.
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

		 media.setVolume(v,v);
	}
}
