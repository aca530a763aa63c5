/*
 * Loads the assets, asks the platform handler for the premium state and builds a WorldRenderer
 * that holds every button and the camera. Each frame, render advances the asset manager's loading,
 * stores in loaded whether it has finished, then updates and draws the renderer. The input
 * processor set in create turns each touch into world coordinates in the shared touchPoint and
 * sends it to touch, which hands it to the first button or panel that claims it. play marks the
 * hit button as held and remembers it in touched, so that touchUp can release it. create must run
 * before render or any touch, since both use renderer.
 */
package com.selsania.memesoundboard;

import java.io.IOException;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector3;

/**
 * The application that every platform's launcher creates; the platform's services come in through
 * the IActivityRequestHandler it hands in.
 */
public class MemeSoundboard extends ApplicationAdapter {
	/**
	 * Platform services: checkPremium is asked once in create, and startPremiumBuy is asked from
	 * the unlock panel.
	 */
	final IActivityRequestHandler handler;
	WorldRenderer renderer;
	// touches do nothing until manager.update() has reported that every sound is loaded
	boolean loaded;
	/**
	 * Only the button last marked by play; a later play replaces it, and buttons that open or
	 * close panels never set it.
	 */
	Button touched;
	/**
	 * Reused for every touch: touchDown writes it in world units and hit reads it, so hit only
	 * means something after an unproject.
	 */
	final Vector3 touchPoint = new Vector3();

	public MemeSoundboard(IActivityRequestHandler handler) {
		this.handler = handler;
	}

	@Override
	public void create() {
		Assets.load();
		// A failed premium check is only logged; startup goes on and the board is still built.
		try {
			handler.checkPremium();
		} catch (IOException e) {
			Gdx.app.error("MemeSoundboard", "premium check failed", e);
		}
		renderer = new WorldRenderer();
		// Set after renderer exists, because touchDown reads renderer.cam.
		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				if (loaded) {
					// unproject converts in place from screen pixels, y growing downward, to world
					// units; with the 18 x 32 world in a 360 x 640 window, pixel (60, 90) becomes
					// world (3, 27.5).
					renderer.cam.unproject(touchPoint.set(screenX, screenY, 0));
					touch(renderer);
				}
				// The touch is reported as handled even while loading, when it does nothing.
				return true;
			}

			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				// Released wherever the finger lifts; null when the touch hit no playing button or
				// came before loading finished.
				if (touched != null) {
					touched.touching = false;
					touched = null;
				}
				return true;
			}
		});
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Each update call loads a step and returns true once the queue is empty, so loaded turns
		// true on the first frame after the last file.
		loaded = Assets.manager.update();
		renderer.update(Gdx.graphics.getDeltaTime());
		renderer.render();
	}

	/**
	 * A purchase that the platform records while the app is away shows when it comes back.
	 */
	@Override
	public void resume() {
		renderer.newGame();
	}

	@Override
	public void dispose() {
		renderer.dispose();
	}

	/**
	 * The open unlock panel takes every touch, then the stop and unlock buttons, then the open
	 * menu, and last the grid.
	 */
	void touch(WorldRenderer r) {
		// The order of checks sets priority: while the unlock panel is open, every touch outside
		// its X and buy button is swallowed, so the grid, the stop button and the menus do
		// nothing. Stop and unlock come before the menu, so they still work while a menu is open.
		if (r.unlockBox.visible) {
			if (hit(r.xUnlockBox)) {
				r.unlockBox.visible = false;
			} else if (hit(r.buyButton)) {
				handler.startPremiumBuy();
			}
		} else if (hit(r.stopButton)) {
			Assets.stopSounds();
		} else if (hit(r.unlockButton)) {
			r.unlockBox.visible = true;
		} else if (r.menuBox.visible) {
			if (hit(r.exitBox)) {
				r.menuBox.visible = false;
			} else {
				touchMenu(r);
			}
		} else if (hit(r.dave)) {
			openMenu(r, MenuBox.MENUBOX_STATE_DAVE);
		} else if (hit(r.rainbow)) {
			openMenu(r, MenuBox.MENUBOX_STATE_RAIN);
		} else if (hit(r.charlie)) {
			openMenu(r, MenuBox.MENUBOX_STATE_CHAR);
		} else if (hit(r.kill)) {
			openMenu(r, MenuBox.MENUBOX_STATE_KILL);
		} else {
			touchGrid(r);
		}
	}

	void openMenu(WorldRenderer r, int state) {
		r.menuBox.state = state;
		r.menuBox.visible = true;
	}

	/**
	 * The || chain short-circuits, so only the first button whose bounds contain touchPoint plays,
	 * and the result is false if none do. Because && binds tighter than ||, the locked group is
	 * tested only when appDownloaded or premium is set; otherwise play is never called for those
	 * buttons and they are not marked as held.
	 */
	boolean touchGrid(WorldRenderer r) {
		return play(r.ffff, "data/ffff.ogg") || play(r.fuuu, "data/fuuuu.ogg")
				|| play(r.jetpack, "data/jetpack.ogg") || play(r.lol, "data/lol.ogg")
				|| play(r.jesus, "data/jesus.ogg", "data/sweetjesus.ogg") || play(r.fap1, "data/fap1.ogg")
				|| play(r.gusta, "data/megusta.ogg") || play(r.turt1, "data/turtles1.ogg")
				|| play(r.turt2, "data/turtles2.ogg") || play(r.fap2, "data/fap2.ogg")
				|| play(r.brit, "data/britney.ogg") || play(r.damn, "data/damn.ogg")
				|| play(r.fent1, "data/fenton1.ogg") || play(r.fent2, "data/fenton2.ogg")
				|| play(r.fent3, "data/fenton3.ogg") || play(r.lied, "data/blue.ogg", "data/butt.ogg")
				|| play(r.choc, "data/chocolate.ogg") || play(r.nyan1, "data/nyan1.mp3")
				|| play(r.time, "data/time.ogg") || play(r.nyan2, "data/nyan2.ogg")
				|| play(r.troll, "data/troll.mp3") || play(r.chip, "data/chip.ogg")
				|| play(r.alone, "data/forever.mp3") || play(r.keyboard, "data/key1.mp3")
				|| play(r.sax, "data/sax.mp3") || play(r.tase, "data/tase1.ogg", "data/tase2.ogg", "data/tase3.ogg")
				|| play(r.slaves1, "data/slaves1.ogg") || play(r.slaves2, "data/slaves2.ogg")
				|| play(r.slaves3, "data/slaves3.ogg") || play(r.numa, "data/numa.mp3")
				// the buttons that WorldRenderer draws locked stay silent
				|| (r.appDownloaded || r.premium) && (play(r.gg, "data/gg.ogg") || play(r.laze, "data/laze.ogg")
						|| play(r.jenk, "data/jenk.ogg") || play(r.trap, "data/trap.ogg")
						|| play(r.o9000, "data/9000.ogg") || play(r.omg, "data/omg.ogg")
						|| play(r.wow, "data/wow.ogg") || play(r.hide, "data/hide.ogg")
						|| play(r.slap, "data/slap.ogg"));
	}

	/**
	 * Only the set that menuBox.state selects answers, the same set that WorldRenderer draws.
	 */
	boolean touchMenu(WorldRenderer r) {
		// kill6 to kill10 are gated on the same flags as the locked grid buttons.
		switch (r.menuBox.state) {
		case MenuBox.MENUBOX_STATE_DAVE:
			return play(r.dave1, "data/dave1.ogg") || play(r.dave2, "data/dave2.ogg")
					|| play(r.dave3, "data/dave3.ogg") || play(r.dave4, "data/dave4.ogg")
					|| play(r.dave5, "data/dave5.ogg") || play(r.dave6, "data/dave6.ogg")
					|| play(r.dave7, "data/dave7.ogg") || play(r.dave8, "data/dave8.ogg")
					|| play(r.dave9, "data/dave9.ogg");
		case MenuBox.MENUBOX_STATE_RAIN:
			return play(r.rain1, "data/rain1.ogg") || play(r.rain2, "data/rain2.ogg")
					|| play(r.rain3, "data/rain3.ogg") || play(r.rain4, "data/rain4.ogg")
					|| play(r.rain5, "data/rain5.ogg") || play(r.rain6, "data/rain6.ogg")
					|| play(r.rain7, "data/rain7.ogg") || play(r.rain8, "data/rain8.ogg")
					|| play(r.rain9, "data/rain9.ogg") || play(r.rain10, "data/rain10.ogg");
		case MenuBox.MENUBOX_STATE_CHAR:
			return play(r.char1, "data/charlie1.ogg") || play(r.char2, "data/charlie2.ogg")
					|| play(r.char3, "data/charlie3.ogg") || play(r.char4, "data/charlie4.ogg")
					|| play(r.char5, "data/charlie5.mp3") || play(r.char6, "data/charlie6.ogg");
		case MenuBox.MENUBOX_STATE_KILL:
			return play(r.kill1, "data/kill1.ogg") || play(r.kill2, "data/kill2.ogg")
					|| play(r.kill3, "data/kill3.ogg") || play(r.kill4, "data/kill4.ogg")
					|| play(r.kill5, "data/kill5.ogg")
					|| (r.appDownloaded || r.premium) && (play(r.kill6, "data/kill6.ogg") || play(r.kill7, "data/kill7.ogg")
							|| play(r.kill8, "data/kill8.ogg") || play(r.kill9, "data/kill9.ogg")
							|| play(r.kill10, "data/kill10.ogg"));
		}
		// Reached only for a state that matches no case.
		return false;
	}

	boolean hit(Button button) {
		// Rectangle.contains counts the edges as inside, so on an edge shared by two buttons the
		// one tested first wins.
		return button.bounds.contains(touchPoint.x, touchPoint.y);
	}

	/**
	 * A button with more than one file picks one at random on each touch.
	 */
	boolean play(Button button, String... files) {
		// Nothing is marked unless the touch lands inside this button.
		if (!hit(button)) {
			return false;
		}
		button.touching = true;
		// Kept so that touchUp can clear the highlight.
		touched = button;
		// nextInt(files.length) gives an index from 0 to length minus 1; the tase button, with
		// three files, draws 0, 1 or 2. get needs the file to be loaded already, which the loaded
		// check in touchDown provides.
		Assets.play(Assets.manager.get(files[renderer.rand.nextInt(files.length)], Sound.class));
		return true;
	}
}
