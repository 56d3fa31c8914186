package com.lorberex.urmonster.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {
	
	public static Sound sound = null;
	
	/**
	 * Each call loads a new Sound and replaces the reference. Pause, stop and dispose reach only
	 * the latest one.
	 */
	public static void playSound(String sndName){
		sound = Gdx.audio.newSound(Gdx.files.internal("sfx/" + sndName));
		sound.play(1);
	}
	
	/**
	 * Requires an earlier playSound, since sound starts null.
	 */
	public static void pauseSound(){
		sound.pause();
	}
	
	public static void stopSound(){
		sound.stop();
	}
	
	public static void dispose(){
		if (sound != null)
			sound.dispose();
	}
	
}
