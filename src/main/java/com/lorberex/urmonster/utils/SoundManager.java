package com.lorberex.urmonster.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

public class SoundManager {
	
	public static Sound sound = null;
	public static HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	
	/**
	 * Each file is loaded once and kept for later calls. Pause and stop reach only the latest one
	 * played; dispose reaches them all.
	 */
	public static void playSound(String sndName){
		sound = sounds.get(sndName);
		if (sound == null){
			sound = Gdx.audio.newSound(Gdx.files.internal("sfx/" + sndName));
			sounds.put(sndName, sound);
		}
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
		for (Sound s : sounds.values())
			s.dispose();
		sounds.clear();
	}
	
}
