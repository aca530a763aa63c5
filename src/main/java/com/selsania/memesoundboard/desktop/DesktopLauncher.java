/*
 * Starts the program in a 360 x 640 desktop window, with the desktop handler whose premium check
 * always stores not owned.
 */
package com.selsania.memesoundboard.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.selsania.memesoundboard.MemeSoundboard;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Meme Soundboard");
		// 20 pixels a unit of the 18 x 32 world
		config.setWindowedMode(360, 640);
		new Lwjgl3Application(new MemeSoundboard(new DesktopRequestHandler()), config);
	}
}
