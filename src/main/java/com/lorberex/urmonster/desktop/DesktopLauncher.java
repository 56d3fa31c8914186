/*
 * Starts the game in a 640 by 480 desktop window titled Human Hunt, and hands the application loop
 * to a MonsterMain instance through the LWJGL backend.
 */
package com.lorberex.urmonster.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.lorberex.urmonster.MonsterMain;

public class DesktopLauncher {
	public static void main (String[] arg) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Human Hunt";
		config.width = 640;
		config.height = 480;
		new LwjglApplication(new MonsterMain(), config);
	}
}
