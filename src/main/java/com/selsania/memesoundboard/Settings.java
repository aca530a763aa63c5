/*
 * Static wrapper over one libGDX Preferences store named memesoundboardsave. The store opens
 * lazily on the first getPrefs call. Each setter writes one key and flushes at once, so the value
 * is on disk before the setter returns. Getters return the Preferences defaults, false or 0, for
 * keys never written, except sounds, which getPrefs seeds to true.
 */
package com.selsania.memesoundboard;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
	public static Preferences preferences;
	public static final String file = "memesoundboardsave";
	public static String sounds = "sounds";
	public static String premium = "premium";
	public static String appDownloaded = "appDownloaded";
	public static String checkOldFile = "check";
	public static String highscoreSpeed = "highscoreSpeed";
	public static String highscore30s = "highscore30s";

	public static Preferences getPrefs() {
		if (preferences == null) {
			// Needs Gdx.app, so the first call has to come after the application has started.
			preferences = Gdx.app.getPreferences(file);
			// Sounds start on only while the choice has never been stored, so an earlier choice
			// to turn them off survives a restart.
			if (!preferences.contains(sounds)) {
				// preferences is already assigned at this point, so the getPrefs calls inside
				// setSoundEffects return it instead of re-entering this block.
				setSoundEffects(true);
			}
		}

		return preferences;
	}

	public static boolean isSoundEffectsEnabled() {
		return getPrefs().getBoolean(sounds);

	}

	public static void setSoundEffects(boolean bool) {
		getPrefs().putBoolean(sounds, bool);
		getPrefs().flush();
	}

	public static boolean getPremium() {
		return getPrefs().getBoolean(premium);

	}

	public static void setPremium(boolean prem) {
		getPrefs().putBoolean(premium, prem);
		getPrefs().flush();
	}

	public static boolean getAppDownloaded() {
		return getPrefs().getBoolean(appDownloaded);

	}

	public static void setAppDownloaded(boolean dl) {
		getPrefs().putBoolean(appDownloaded, dl);
		getPrefs().flush();
	}
	
	public static void setOldFile(boolean bool) {
		getPrefs().putBoolean(checkOldFile, bool);
		getPrefs().flush();
	}

	public static boolean getOldFile() {
		return getPrefs().getBoolean(checkOldFile);
	}
	
	/**
	 * Returns 0.0 until a speed score has been stored.
	 */
	public static float getHighScoreSpeed() {
		return getPrefs().getFloat(highscoreSpeed);
	}

	public static void setHighScoreSpeed(float score) {
		getPrefs().putFloat(highscoreSpeed, score);
		getPrefs().flush();
	}
	
	/**
	 * Stored under the highscore30s key and returns 0 when nothing has been saved.
	 */
	public static int getTimesClicked() {
		return getPrefs().getInteger(highscore30s);
	}

	public static void setTimesClicked(int score) {
		getPrefs().putInteger(highscore30s, score);
		getPrefs().flush();
	}
}
