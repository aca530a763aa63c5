/*
 * Runs the real MemeSoundboard on the headless backend, with GL, audio, graphics and input mocked,
 * and checks what each touch does. start resets the mock sounds and the stored flags before each
 * test. create captures the input processor that the game registers, and load also finishes
 * loading and renders one frame so that loaded turns true. down and touch convert world points
 * into window pixels, and played reports which files' mock sounds had play called.
 */
package com.selsania.memesoundboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.nio.Buffer;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.invocation.Invocation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class MemeSoundboardTest {
	GL20 gl;
	IActivityRequestHandler handler = mock(IActivityRequestHandler.class);
	MemeSoundboard game = new MemeSoundboard(handler);
	Input gdxInput = mock(Input.class);
	InputProcessor input;

	@BeforeEach
	void start() {
		gl = Headless.start();
		// Sounds are keyed by path and refilled with fresh mocks as this test's assets load.
		Headless.sounds.clear();
		// Both flags are stored in preferences, so a test that grants premium would otherwise
		// unlock buttons in the next one.
		Settings.setPremium(false);
		Settings.setAppDownloaded(false);
		// a 360 x 640 window: 20 pixels a world unit
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(360);
		when(Gdx.graphics.getHeight()).thenReturn(640);
		Gdx.input = gdxInput;
	}

	/** Starts the program as the launcher does, with the input processor it sets. */
	void create() {
		game.create();
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		// Fails unless create set an input processor exactly once.
		verify(gdxInput).setInputProcessor(processor.capture());
		input = processor.getValue();
	}

	void load() {
		create();
		// finishLoading blocks until every queued file is loaded; the render after it then sets
		// loaded to true.
		Assets.manager.finishLoading();
		game.render();
	}

	/** Presses world point (x, y) of the 18 x 32 board. */
	void down(float x, float y) {
		// Screen y runs down from the top, so y is flipped: world (3, 27.5) becomes pixel (60,
		// 90).
		input.touchDown(Math.round(x * 20), Math.round((32 - y) * 20), 0, 0);
	}

	void touch(float x, float y) {
		down(x, y);
		// Lifting at the same point; the game releases the held button wherever the lift happens.
		input.touchUp(Math.round(x * 20), Math.round((32 - y) * 20), 0, 0);
	}

	/** The files played since the last call. */
	Set<String> played() {
		Set<String> files = new HashSet<String>();
		for (Map.Entry<String, Sound> sound : Headless.sounds.entrySet()) {
			for (Invocation invocation : mockingDetails(sound.getValue()).getInvocations()) {
				// Matched by method name, so every play overload counts.
				if (invocation.getMethod().getName().equals("play")) files.add(sound.getKey());
			}
			// Cleared so that the next call reports only newer plays.
			clearInvocations(sound.getValue());
		}
		return files;
	}

	@Test
	void startLoadsEveryAssetAndDrawsTheBoard() throws Exception {
		game.create();
		verify(handler).checkPremium();
		// Three frames, each drawing the whole board in one glDrawElements call.
		for (int i = 0; i < 3; i++) game.render();
		// 43 grid buttons, the stop button and the unlock button: six indices a quad, one flush
		verify(gl, times(3)).glDrawElements(eq(GL20.GL_TRIANGLES), eq(45 * 6), eq(GL20.GL_UNSIGNED_SHORT), any(Buffer.class));

		Assets.manager.finishLoading();
		// 78 files are queued, one mock Sound each, the same count the stop test checks.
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

	@Test
	void gridButtonPlaysItsFileAndIsHighlightedWhileHeld() {
		load();
		down(3, 27.5f);
		assertTrue(game.renderer.ffff.touching);
		assertEquals(Set.of("data/ffff.ogg"), played());
		input.touchUp(60, 90, 0, 0);
		assertFalse(game.renderer.ffff.touching);
	}

	@Test
	void everyQueuedFileHasAButton() {
		Settings.setPremium(true);
		load();
		// A fixed seed makes the random picks repeatable, and ten presses per button reach every
		// file of the buttons that have two or three.
		game.renderer.rand = new Random(1);
		Set<String> heard = new HashSet<String>();
		for (int i = 0; i < 43; i++) {
			// rainbow, dave, charlie and kill open the menus
			if (i >= 30 && i <= 33) continue;
			// Grid cells are 3 units apart in 5 columns starting at (3, 27.5): i = 7 is (9, 24.5),
			// and i = 30 to 33 are (3 to 12, 9.5).
			for (int n = 0; n < 10; n++) touch(3 + 3 * (i % 5), 27.5f - 3 * (i / 5));
		}
		heard.addAll(played());
		for (int menu = 0; menu < 4; menu++) {
			touch(3 + 3 * menu, 9.5f);
			// Menu buttons sit 5 to a row from (3, 5.5), with the second row at 2.5; (16.25, 7.75)
			// is the exit box.
			for (int i = 0; i < 10; i++) touch(3 + 3 * (i % 5), 5.5f - 3 * (i / 5));
			touch(16.25f, 7.75f);
		}
		heard.addAll(played());
		Set<String> queued = new HashSet<String>();
		for (String name : Assets.manager.getAssetNames()) queued.add(name);
		assertEquals(queued, heard);
	}

	@Test
	void menuButtonsOpenTheirMenuWhichPlaysItsOwnSetAndCloses() {
		load();
		// rainbow, dave, charlie and kill, left to right
		int[] states = { MenuBox.MENUBOX_STATE_RAIN, MenuBox.MENUBOX_STATE_DAVE, MenuBox.MENUBOX_STATE_CHAR, MenuBox.MENUBOX_STATE_KILL };
		String[] first = { "data/rain1.ogg", "data/dave1.ogg", "data/charlie1.ogg", "data/kill1.ogg" };
		for (int menu = 0; menu < 4; menu++) {
			touch(3 + 3 * menu, 9.5f);
			assertTrue(game.renderer.menuBox.visible);
			assertEquals(states[menu], game.renderer.menuBox.state);
			// Opening a menu plays nothing.
			assertEquals(Set.of(), played());
			touch(3, 5.5f);
			assertEquals(Set.of(first[menu]), played());
			// The grid cell under the open menu stays silent.
			touch(3, 27.5f);
			assertEquals(Set.of(), played());
			touch(16.25f, 7.75f);
			assertFalse(game.renderer.menuBox.visible);
		}
		// the charlie menu has no button at the bottom right
		touch(9, 9.5f);
		touch(15, 2.5f);
		assertEquals(Set.of(), played());
	}

	@Test
	void stopButtonStopsEverySound() {
		load();
		touch(9.75f, 30.75f);
		assertEquals(78, Headless.sounds.size());
		for (Sound sound : Headless.sounds.values()) verify(sound).stop();
	}

	@Test
	void lockedButtonsStaySilentUntilPremiumAndResume() {
		load();
		// (15, 9.5) is gg, which stays unmarked while locked; the kill menu's (3, 2.5) is the
		// locked kill6.
		touch(15, 9.5f);
		assertFalse(game.renderer.gg.touching);
		touch(12, 9.5f);
		touch(3, 2.5f);
		assertEquals(Set.of(), played());
		touch(16.25f, 7.75f);

		Settings.setPremium(true);
		game.resume();
		down(15, 9.5f);
		assertTrue(game.renderer.gg.touching);
		assertEquals(Set.of("data/gg.ogg"), played());
		// With premium, the unlock button has moved above the top of the view, where no touch can
		// reach it.
		assertTrue(game.renderer.unlockButton.bounds.y > WorldRenderer.FRUSTUM_HEIGHT);
	}

	@Test
	void unlockPanelAsksThePlatformAndTakesEveryTouch() {
		load();
		// (16, 30.6) opens the unlock panel; the grid and stop touches that follow are ignored,
		// (9, 11.5) is buy and (14.5, 26.5) closes the panel.
		touch(16, 30.6f);
		assertTrue(game.renderer.unlockBox.visible);
		touch(3, 27.5f);
		touch(9.75f, 30.75f);
		verify(handler, never()).startPremiumBuy();
		touch(9, 11.5f);
		verify(handler).startPremiumBuy();
		touch(14.5f, 26.5f);
		assertFalse(game.renderer.unlockBox.visible);
		assertEquals(Set.of(), played());
		for (Sound sound : Headless.sounds.values()) verify(sound, never()).stop();
	}

	@Test
	void touchBeforeLoadingFinishedDoesNothing() {
		create();
		game.render();
		// Relies on a single update not finishing all 78 files, so loaded is still false.
		down(3, 27.5f);
		assertFalse(game.renderer.ffff.touching);
		// Loading is finished so that every mock Sound exists and played() could see a play.
		Assets.manager.finishLoading();
		assertEquals(Set.of(), played());
	}
}
