package com.selsania.memesoundboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.nio.Buffer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class MemeSoundboardTest {
	GL20 gl;
	IActivityRequestHandler handler = mock(IActivityRequestHandler.class);
	MemeSoundboard game = new MemeSoundboard(handler);

	@BeforeEach
	void start() {
		gl = Headless.start();
		Settings.setPremium(false);
		Settings.setAppDownloaded(false);
	}

	@Test
	void startLoadsEveryAssetAndDrawsTheBoard() throws Exception {
		game.create();
		verify(handler).checkPremium();
		for (int i = 0; i < 3; i++) game.render();
		// 43 grid buttons, the stop button and the unlock button: six indices a quad, one flush
		verify(gl, times(3)).glDrawElements(eq(GL20.GL_TRIANGLES), eq(45 * 6), eq(GL20.GL_UNSIGNED_SHORT), any(Buffer.class));

		Assets.manager.finishLoading();
		assertEquals(78, Assets.manager.getAssetNames().size);
		for (String name : Assets.manager.getAssetNames()) {
			assertTrue(Gdx.files.internal(name).exists(), name);
			assertNotNull(Assets.manager.get(name, Sound.class), name);
		}
		for (TextureRegion region : new TextureRegion[] { Assets.button, Assets.rageButton, Assets.fuButton,
				Assets.aloneButton, Assets.chipButton, Assets.fapButton, Assets.jesusButton, Assets.jetpackButton,
				Assets.keyButton, Assets.liedButton, Assets.lolButton, Assets.megustaButton, Assets.nyanButton,
				Assets.rainbowButton, Assets.trollButton, Assets.smallMenu, Assets.x, Assets.banner, Assets.lock,
				Assets.buttonMask }) {
			assertNotNull(region);
		}
	}
}
