/*
 * Checks that each Settings value is written to preferences and read back after the application is
 * replaced, using the headless application's own preferences directory. The stored preferences are
 * cleared and flushed first, so sound effects reading true after the first restart shows the
 * default.
 */
package com.selsania.memesoundboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;

class SettingsTest {
	/** A new start: a new application, whose preferences are read again from the file. */
	void restart() {
		Gdx.app.exit();
		Headless.application();
		// Clearing the cached field makes Settings fetch the preferences again instead of reusing
		// the old object.
		Settings.preferences = null;
	}

	@Test
	void everyValueSurvivesARestart() {
		Headless.start();
		Settings.getPrefs().clear();
		Settings.getPrefs().flush();
		restart();
		assertTrue(Settings.isSoundEffectsEnabled());

		Settings.setSoundEffects(false);
		Settings.setPremium(true);
		Settings.setAppDownloaded(true);
		Settings.setOldFile(true);
		Settings.setHighScoreSpeed(12.5f);
		Settings.setTimesClicked(7);
		restart();
		assertFalse(Settings.isSoundEffectsEnabled());
		assertTrue(Settings.getPremium());
		assertTrue(Settings.getAppDownloaded());
		assertTrue(Settings.getOldFile());
		assertEquals(12.5f, Settings.getHighScoreSpeed());
		assertEquals(7, Settings.getTimesClicked());
	}
}
