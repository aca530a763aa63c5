/*
 * Gathers the app's graphics, sounds and fonts into static fields that the rest of the program
 * reads directly. load() must run first, on the thread that owns the GL context, because it
 * creates the atlas, the asset manager and the font textures that the other static members depend
 * on. Images are cut by name from one packed atlas. Sounds are only queued on the manager and
 * become usable once its loading finishes. The play methods start a sound, and stopSounds silences
 * the queued set, but only after loading has completed.
 */
package com.selsania.memesoundboard;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Timer;

public class Assets {
	/**
	 * Created by load(); the button regions below all point into this atlas's texture, so they
	 * stay drawable only while the atlas is alive.
	 */
	public static TextureAtlas atlas;
	/**
	 * Set in load() by name lookup; findRegion yields null for a name the pack does not contain,
	 * so a renamed image leaves its field null instead of failing at load time.
	 */
	public static TextureRegion button, buttonMask, x, banner, nyanButton, 
			rageButton, fuButton, aloneButton, chipButton, fapButton, 
			jesusButton, jetpackButton, keyButton, liedButton, lolButton, 
			megustaButton, rainbowButton, trollButton, arcadeButton, lock;
	public static TextureRegion smallMenu;
	public static Animation blockAnim,
			attackAnim;
	private static final float SWING_FRAME_DURATION = 0.02f;
	
	/**
	 * Three separate font objects built from the same glyph file, so one can be scaled or tinted
	 * without changing how the other two draw.
	 */
	public static BitmapFont whiteFont, whiteFontTitle, whiteFontStop;
	
	/**
	 * Holds the sounds keyed by their path strings; a later get must pass exactly the same path
	 * and class that load() queued, or it throws.
	 */
	public static AssetManager manager;
	
	public boolean firstLoad = false;

	/**
	 * Passing true builds mipmaps, which the MipMapLinearNearest minification filter needs;
	 * magnification stays linear. The caller owns the returned texture and must dispose it.
	 */
	public static Texture loadTexture(String file) {
		Texture texture = new Texture(Gdx.files.internal(file), true);
		texture.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear);
		return texture;
	}

	/**
	 * The atlas must exist before the region lookups below, and the manager must exist before
	 * anything is queued on it, which fixes the order of the first two statements.
	 */
	public static void load() {
		// This internal path matches the output that TextureSetup writes under android/assets, so
		// re-running the packer refreshes what is loaded here.
		atlas = new TextureAtlas(
				Gdx.files.internal("images/textures/textures.pack"));
		manager = new AssetManager();

		// Region names are the packed image file names without extension, so renaming an image
		// requires changing the matching string here.
		button = atlas.findRegion("button");
		rageButton = atlas.findRegion("ragebut");
		fuButton = atlas.findRegion("fubut");
		aloneButton = atlas.findRegion("alonebut");
		chipButton = atlas.findRegion("chipbut");
		fapButton = atlas.findRegion("fapbut");
		jesusButton = atlas.findRegion("jesusbut");	
		jetpackButton = atlas.findRegion("jetpackbut");
		keyButton = atlas.findRegion("keybut");
		liedButton = atlas.findRegion("lied");	
		lolButton = atlas.findRegion("lolbut");		
		megustaButton = atlas.findRegion("megustabut");	
		nyanButton = atlas.findRegion("nyanbut");
		rainbowButton = atlas.findRegion("rainbow");
		trollButton = atlas.findRegion("trollbut");
		
		smallMenu = atlas.findRegion("smallmenu");
		x = atlas.findRegion("x");
		banner = atlas.findRegion("icon256");		
		
		lock = atlas.findRegion("lock");
		buttonMask = atlas.findRegion("buttonMask");
				// load() on the manager only queues the file; nothing is decoded until update() or
				// finishLoading() runs, and any get on a sound before then throws.
				manager.load("data/ffff.ogg", Sound.class);
				manager.load("data/fuuuu.ogg", Sound.class);
				manager.load("data/jetpack.ogg", Sound.class);
				manager.load("data/lol.ogg", Sound.class);
				manager.load("data/omg.ogg", Sound.class);
				manager.load("data/sweetjesus.ogg", Sound.class);
				manager.load("data/fap1.ogg", Sound.class);
				manager.load("data/fap2.ogg", Sound.class);
				manager.load("data/blue.ogg", Sound.class);
				manager.load("data/britney.ogg", Sound.class);
				manager.load("data/butt.ogg", Sound.class);
				manager.load("data/9000.ogg", Sound.class);
				manager.load("data/wow.ogg", Sound.class);
				manager.load("data/slap.ogg", Sound.class);
				manager.load("data/hide.ogg", Sound.class);
				manager.load("data/laze.ogg", Sound.class);
				manager.load("data/jenk.ogg", Sound.class);
				manager.load("data/trap.ogg", Sound.class);
				manager.load("data/turtles1.ogg", Sound.class);
				manager.load("data/turtles2.ogg", Sound.class);
				manager.load("data/time.ogg", Sound.class);
				// Both .mp3 and .ogg files load as Sound, and the extension is part of the key
				// that stopSounds later uses to find each sound.
				manager.load("data/troll.mp3", Sound.class);
				manager.load("data/chip.ogg", Sound.class);
				manager.load("data/chocolate.ogg", Sound.class);
				manager.load("data/damn.ogg", Sound.class);
				manager.load("data/fenton1.ogg", Sound.class);
				manager.load("data/fenton2.ogg", Sound.class);
				manager.load("data/fenton3.ogg", Sound.class);
				manager.load("data/forever.mp3", Sound.class);
				manager.load("data/jesus.ogg", Sound.class);
				manager.load("data/key1.mp3", Sound.class);
				manager.load("data/megusta.ogg", Sound.class);
				manager.load("data/numa.mp3", Sound.class);
				manager.load("data/nyan1.mp3", Sound.class);
				manager.load("data/nyan2.ogg", Sound.class);
				manager.load("data/sax.mp3", Sound.class);
				manager.load("data/tase1.ogg", Sound.class);
				manager.load("data/gg.ogg", Sound.class);
				manager.load("data/tase2.ogg", Sound.class);
				manager.load("data/tase3.ogg", Sound.class);
				manager.load("data/slaves1.ogg", Sound.class);
				manager.load("data/slaves2.ogg", Sound.class);
				manager.load("data/slaves3.ogg", Sound.class);
				manager.load("data/kill1.ogg", Sound.class);
				manager.load("data/kill2.ogg", Sound.class);
				manager.load("data/kill3.ogg", Sound.class);
				manager.load("data/kill4.ogg", Sound.class);
				manager.load("data/kill5.ogg", Sound.class);
				manager.load("data/kill6.ogg", Sound.class);
				manager.load("data/kill7.ogg", Sound.class);
				manager.load("data/kill8.ogg", Sound.class);
				manager.load("data/kill9.ogg", Sound.class);
				manager.load("data/kill10.ogg", Sound.class);
				manager.load("data/charlie1.ogg", Sound.class);
				manager.load("data/charlie2.ogg", Sound.class);
				manager.load("data/charlie3.ogg", Sound.class);
				manager.load("data/charlie4.ogg", Sound.class);
				manager.load("data/charlie5.mp3", Sound.class);
				manager.load("data/charlie6.ogg", Sound.class);
				manager.load("data/rain1.ogg", Sound.class);
				manager.load("data/rain2.ogg", Sound.class);
				manager.load("data/rain3.ogg", Sound.class);
				manager.load("data/rain4.ogg", Sound.class);
				manager.load("data/rain5.ogg", Sound.class);
				manager.load("data/rain6.ogg", Sound.class);
				manager.load("data/rain7.ogg", Sound.class);
				manager.load("data/rain8.ogg", Sound.class);
				manager.load("data/rain9.ogg", Sound.class);
				manager.load("data/rain10.ogg", Sound.class);
				manager.load("data/dave1.ogg", Sound.class);
				manager.load("data/dave2.ogg", Sound.class);
				manager.load("data/dave3.ogg", Sound.class);
				manager.load("data/dave4.ogg", Sound.class);
				manager.load("data/dave5.ogg", Sound.class);
				manager.load("data/dave6.ogg", Sound.class);
				manager.load("data/dave7.ogg", Sound.class);
				manager.load("data/dave8.ogg", Sound.class);
				manager.load("data/dave9.ogg", Sound.class);
				
				
				// Repeats the loadTexture steps inline: a mipmapped texture with the same filters,
				// wrapped whole in a region; flip is false, so glyphs draw with y pointing up.
				Texture	white = new Texture(Gdx.files.internal("data/whiteFont.png"), true);
				white.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear);
				whiteFont = new BitmapFont(Gdx.files.internal("data/whiteFont.fnt"),
						new TextureRegion(white), false);
				
				// Each font gets its own Texture built from the same image, so disposing one
				// font's texture leaves the other two intact.
				Texture	whiteTitle = new Texture(Gdx.files.internal("data/whiteFont.png"), true);
				whiteTitle.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear);
				whiteFontTitle = new BitmapFont(Gdx.files.internal("data/whiteFont.fnt"),
						new TextureRegion(whiteTitle), false);
				
				Texture	whiteStop = new Texture(Gdx.files.internal("data/whiteFont.png"), true);
				whiteStop.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear);
				whiteFontStop = new BitmapFont(Gdx.files.internal("data/whiteFont.fnt"),
						new TextureRegion(whiteStop), false);
	}

	/**
	 * Schedules playback 0.1 s later on the libGDX Timer at full volume. The Settings check runs
	 * when the task fires, not when it is scheduled, so turning sound off within that 0.1 s window
	 * still suppresses it.
	 */
	private static void delayPlay(final Sound sound) {
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				if (Settings.isSoundEffectsEnabled()) {
					sound.play(1.0f);
				}
			}
		}, 0.1f);
	}
	
	/**
	 * Plays immediately at the sound's default volume; Settings is not consulted here, so the
	 * caller decides whether sound is allowed.
	 */
	public static void play(Sound sound) {
		sound.play();
	}
	
	/**
	 * A path added to the load() queue has to be added to the list below as well, or that sound
	 * keeps playing when everything else stops.
	 */
	public static void stopSounds() {
		
	// sounds can only be fetched once the manager has finished loading them
	if(manager.update()){
		// Sound.stop() halts every playing instance of that sound, not just the most recent one.
		manager.get("data/ffff.ogg", Sound.class).stop();
		manager.get("data/blue.ogg", Sound.class).stop();
		manager.get("data/turtles1.ogg", Sound.class).stop();
		manager.get("data/turtles2.ogg", Sound.class).stop();
		manager.get("data/britney.ogg", Sound.class).stop();
		manager.get("data/butt.ogg", Sound.class).stop();
		manager.get("data/chip.ogg", Sound.class).stop();
		manager.get("data/chocolate.ogg", Sound.class).stop();
		manager.get("data/damn.ogg", Sound.class).stop();
		manager.get("data/fap1.ogg", Sound.class).stop();
		manager.get("data/fap2.ogg", Sound.class).stop();
		manager.get("data/fenton1.ogg", Sound.class).stop();
		manager.get("data/fenton2.ogg", Sound.class).stop();
		manager.get("data/fenton3.ogg", Sound.class).stop();
		manager.get("data/forever.mp3", Sound.class).stop();
		manager.get("data/fuuuu.ogg", Sound.class).stop();
		manager.get("data/jesus.ogg", Sound.class).stop();
		manager.get("data/jetpack.ogg", Sound.class).stop();
		manager.get("data/key1.mp3", Sound.class).stop();
		manager.get("data/lol.ogg", Sound.class).stop();
		manager.get("data/megusta.ogg", Sound.class).stop();
		manager.get("data/numa.mp3", Sound.class).stop();
		manager.get("data/nyan1.mp3", Sound.class).stop();
		manager.get("data/nyan2.ogg", Sound.class).stop();
		manager.get("data/rain1.ogg", Sound.class).stop();
		manager.get("data/rain2.ogg", Sound.class).stop();
		manager.get("data/rain3.ogg", Sound.class).stop();
		manager.get("data/rain4.ogg", Sound.class).stop();
		manager.get("data/rain5.ogg", Sound.class).stop();
		manager.get("data/rain6.ogg", Sound.class).stop();
		manager.get("data/rain7.ogg", Sound.class).stop();
		manager.get("data/rain8.ogg", Sound.class).stop();
		manager.get("data/rain9.ogg", Sound.class).stop();
		manager.get("data/rain10.ogg", Sound.class).stop();
		manager.get("data/sax.mp3", Sound.class).stop();
		manager.get("data/slaves1.ogg", Sound.class).stop();
		manager.get("data/slaves2.ogg", Sound.class).stop();
		manager.get("data/slaves3.ogg", Sound.class).stop();
		manager.get("data/sweetjesus.ogg", Sound.class).stop();
		manager.get("data/tase1.ogg", Sound.class).stop();
		manager.get("data/tase2.ogg", Sound.class).stop();
		manager.get("data/tase3.ogg", Sound.class).stop();
		manager.get("data/time.ogg", Sound.class).stop();
		manager.get("data/troll.mp3", Sound.class).stop();
		manager.get("data/charlie1.ogg", Sound.class).stop();
		manager.get("data/charlie2.ogg", Sound.class).stop();
		manager.get("data/charlie3.ogg", Sound.class).stop();
		manager.get("data/charlie4.ogg", Sound.class).stop();
		manager.get("data/charlie5.mp3", Sound.class).stop();
		manager.get("data/charlie6.ogg", Sound.class).stop();
		manager.get("data/dave1.ogg", Sound.class).stop();
		manager.get("data/dave2.ogg", Sound.class).stop();
		manager.get("data/dave3.ogg", Sound.class).stop();
		manager.get("data/dave4.ogg", Sound.class).stop();
		manager.get("data/dave5.ogg", Sound.class).stop();
		manager.get("data/dave6.ogg", Sound.class).stop();
		manager.get("data/dave7.ogg", Sound.class).stop();
		manager.get("data/dave8.ogg", Sound.class).stop();
		manager.get("data/dave9.ogg", Sound.class).stop();
		manager.get("data/kill1.ogg", Sound.class).stop();
		manager.get("data/kill2.ogg", Sound.class).stop();
		manager.get("data/kill3.ogg", Sound.class).stop();
		manager.get("data/kill4.ogg", Sound.class).stop();
		manager.get("data/kill5.ogg", Sound.class).stop();
		manager.get("data/kill6.ogg", Sound.class).stop();
		manager.get("data/kill7.ogg", Sound.class).stop();
		manager.get("data/kill8.ogg", Sound.class).stop();
		manager.get("data/kill9.ogg", Sound.class).stop();
		manager.get("data/kill10.ogg", Sound.class).stop();
		manager.get("data/gg.ogg", Sound.class).stop();
		manager.get("data/9000.ogg", Sound.class).stop();
		manager.get("data/laze.ogg", Sound.class).stop();
		manager.get("data/jenk.ogg", Sound.class).stop();
		manager.get("data/trap.ogg", Sound.class).stop();
		manager.get("data/omg.ogg", Sound.class).stop();
		manager.get("data/wow.ogg", Sound.class).stop();
		manager.get("data/hide.ogg", Sound.class).stop();
		manager.get("data/slap.ogg", Sound.class).stop();
	}
			}
}
