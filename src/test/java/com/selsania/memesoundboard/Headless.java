package com.selsania.memesoundboard;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

/**
 * The headless backend for Gdx.app, the files and the preferences, with GL and audio mocked: every
 * shader compiles, and each sound file loaded gets a mock Sound of its own.
 */
class Headless {
	static final Map<String, Sound> sounds = new ConcurrentHashMap<String, Sound>();

	static GL20 start() {
		// Only the first call builds an application; later calls keep it and its preferences.
		if (Gdx.app == null) application();
		GL20 gl = mock(GL20.class);
		// Nonzero names, so creating a shader or a program looks successful.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> compiled = invocation -> {
			int name = invocation.getArgument(1);
			// Writes 1 for compile and link status, so every shader reports success; any other
			// queried value reads 0.
			invocation.<IntBuffer>getArgument(2).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		};
		doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		// A fresh GL mock on every start, so each test counts only its own draw calls.
		Gdx.gl = Gdx.gl20 = gl;
		Audio audio = mock(Audio.class);
		when(audio.newSound(any())).thenAnswer(invocation -> {
			Sound sound = mock(Sound.class);
			// Keyed by file path, so loading the same file again replaces the earlier mock. The
			// map is concurrent because the asset manager may create sounds on its own loading
			// thread.
			sounds.put(invocation.<FileHandle>getArgument(0).path(), sound);
			return sound;
		});
		Gdx.audio = audio;
		return gl;
	}

	/** A new application, with preferences of its own beside the desktop program's. */
	static void application() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs/memesoundboard-tests/";
		new HeadlessApplication(new ApplicationAdapter() {}, config);
	}
}
