package com.selsania.memesoundboard;

import java.io.IOException;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

/**
 * The application that every platform's launcher creates; the platform's services come in through
 * the IActivityRequestHandler it hands in.
 */
public class MemeSoundboard extends ApplicationAdapter {
	final IActivityRequestHandler handler;
	WorldRenderer renderer;

	public MemeSoundboard(IActivityRequestHandler handler) {
		this.handler = handler;
	}

	@Override
	public void create() {
		Assets.load();
		try {
			handler.checkPremium();
		} catch (IOException e) {
			Gdx.app.error("MemeSoundboard", "premium check failed", e);
		}
		renderer = new WorldRenderer();
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Assets.manager.update();
		renderer.update(Gdx.graphics.getDeltaTime());
		renderer.render();
	}
}
