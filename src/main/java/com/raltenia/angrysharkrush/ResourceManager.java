/*
 * Holds one shared set of game assets: the engine, activity, camera and vertex buffer manager
 * given to initialize, plus fonts, music, sounds and texture regions that the load methods fill
 * in. initialize must run first, because every loader reads engine and activity, and it hands the
 * folder names images/, fonts/ and sound/ to the library before any file name is used. The splash
 * atlas loads and unloads on its own. loadMenu fills the fonts, sounds and menu textures, and
 * loadGame fills the game atlas. All fields are public, so scenes and sprites read them directly.
 */
package com.raltenia.angrysharkrush;

import java.io.IOException;

import org.andengine.opengl.c.a_2;

public class ResourceManager {
	
	/**
	 * Created when the class loads, so every field stays null until initialize and the load
	 * methods run.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();

	/**
	 * These four references are set only in initialize.
	 */
	public MainActivity activity;
	public org.andengine.b.a_2 engine;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	public org.andengine.b.a.a_2 camera;

	// fonts
	public a_2 bigFontTexture;
	public org.andengine.opengl.a.a_2 bigFont;
	public a_2 smallFontTexture;
	public org.andengine.opengl.a.a_2 smallFont;

	// audio
	public org.andengine.a.b.a_2 menuMusic;
	public org.andengine.a.b.a_2 gameMusic;
	public org.andengine.a.c.a_2 chompSound;
	public org.andengine.a.c.a_2 hitSound;
	
	// textures
	public org.andengine.opengl.c.a.a.c gameTextureAtlas;
	public org.andengine.opengl.c.c.f playerTiles;
	public org.andengine.opengl.c.c.f loadingTiles;
	public org.andengine.opengl.c.c.f replayButtonTiles;
	public org.andengine.opengl.c.c.f surferTiles;
	public org.andengine.opengl.c.c.f swimmerTiles;
	public org.andengine.opengl.c.c.b sceneBackground;
	public org.andengine.opengl.c.c.b rockTexture;
	public org.andengine.opengl.c.c.b gameOverTexture;
	public org.andengine.opengl.c.c.f progressBarTiles;
	public org.andengine.opengl.c.c.f barIconTiles;

	// menu
	public org.andengine.opengl.c.c.b menuBackground;
	public org.andengine.opengl.c.c.b playButton;
	public org.andengine.opengl.c.c.b readyButton;
	public org.andengine.opengl.c.c.b freeButton;
	public org.andengine.opengl.c.c.f heroTiles;
	public org.andengine.opengl.c.a.a.c menuTextureAtlas;
	
	// splash
	public org.andengine.opengl.c.a.a.a_2 splashTextureAtlas;
	public org.andengine.opengl.c.c.b splashRegion;

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Must come before every load method, since they all use engine and activity. Calling it again
	 * replaces these references but leaves already loaded assets in place.
	 */
	public static void initialize(org.andengine.b.a_2 engine,
			MainActivity activity, org.andengine.b.a.a_2 camera,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		INSTANCE.engine = engine;
		INSTANCE.activity = activity;
		INSTANCE.camera = camera;
		INSTANCE.vertexBufferObjectManager = vertexBufferObjectManager;
		org.andengine.opengl.c.a.a.b.a("images/");
		org.andengine.opengl.a.b.a("fonts/");
		org.andengine.a.c.b.a("sound/");
		org.andengine.a.b.b.a("sound/");
	}

	/**
	 * Both fonts come from the same comicbd.ttf file, at sizes 36 and 15, and each has its own 256
	 * by 256 texture.
	 */
	private synchronized void loadFonts() {
		// large font
		bigFontTexture = new org.andengine.opengl.c.a.a.a_2(engine.h(), 256, 256,
				org.andengine.opengl.c.f.b);
		bigFont = org.andengine.opengl.a.b.a(
				engine.i(), bigFontTexture, activity.getAssets(),
				"comicbd.ttf", 36f, true, -1);
		bigFont.d();

		// small font
		smallFontTexture = new org.andengine.opengl.c.a.a.a_2(engine.h(), 256, 256,
				org.andengine.opengl.c.f.b);
		smallFont = org.andengine.opengl.a.b.a(
				engine.i(), smallFontTexture, activity.getAssets(),
				"comicbd.ttf", 15f, true, -1);
		smallFont.d();
	}

	/**
	 * Both exceptions are printed and swallowed. A failure skips every later assignment in the
	 * block, so on a first load those fields stay null.
	 */
	private synchronized void loadSounds() {
		try {
			// music
			menuMusic = org.andengine.a.b.b.a(engine.k(), activity,
					"menu-music.mp3");
			menuMusic.a(true);
			menuMusic.a(0.5f);

			gameMusic = org.andengine.a.b.b.a(engine.k(), activity,
					"game-music.mp3");
			gameMusic.a(true);

			// sound
			chompSound = org.andengine.a.c.b.a(engine.j(), activity,
					"chomp.wav");
			
			hitSound = org.andengine.a.c.b.a(engine.j(), activity, "hit.mp3");

		} catch (IllegalStateException e) {

			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Five images share one 1200 by 1000 atlas. hero.png gets the extra pair 2, 4.
	 */
	private synchronized void loadMenuTextures() {
		menuTextureAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 1200, 1000, org.andengine.opengl.c.f.f);

		menuBackground = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "mainmenu.jpg");
		heroTiles = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "hero.png", 2, 4);

		readyButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "buttonready.png");
		playButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "buttonplay.png");
		freeButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "buttonfree.png");
		try {
			// The caught exception is only logged, so the method returns normally even when this
			// step fails. The regions above are still used by the menu.
			menuTextureAtlas
					.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			// Runs only if the call above did not throw.
			menuTextureAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.b.a e) {
			org.andengine.f.d.a.a(e);
		}
	}

	private synchronized void loadGameTextures() {
		// Ten images share this single 1850 by 1500 atlas.
		gameTextureAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 1850, 1500, org.andengine.opengl.c.f.f);
		playerTiles = org.andengine.opengl.c.a.a.b
				.a(gameTextureAtlas, activity, "player.png", 6, 3);
		sceneBackground = org.andengine.opengl.c.a.a.b
				.a(gameTextureAtlas, activity, "scene.jpg");
		gameOverTexture = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "gameover.png");

		surferTiles = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "surfer.png", 3, 1);
		rockTexture = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "rock.png");
		swimmerTiles = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "swimmer.png", 8, 6);
		loadingTiles = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "loading.png", 1, 2);
		replayButtonTiles = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity,
				"buttonreplay.png", 3, 1);
		progressBarTiles = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity,
				"progressbar.png", 1, 5);
		barIconTiles = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "baricon.png",
				4, 1);
		try {
			gameTextureAtlas
					.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			gameTextureAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.b.a e) {
			org.andengine.f.d.a.a(e);
		}
	}

	/**
	 * SceneManager.createSplashScene calls this just before new SplashScene, which reads
	 * splashRegion.
	 */
	public synchronized void loadSplashTextures() {
		splashTextureAtlas = new org.andengine.opengl.c.a.a.a_2(
				engine.h(), 480, 800, org.andengine.opengl.c.f.f);
		splashRegion = org.andengine.opengl.c.a.a.b.a(splashTextureAtlas, activity,
				"splash.jpg", 0, 0);
		// Unlike the menu and game atlases, this one goes straight to engine.h().a, without the
		// exception-guarded a(...) and f() steps.
		engine.h().a(splashTextureAtlas);
	}

	/**
	 * loadSplashTextures must have run first, or splashTextureAtlas is null here. splashRegion is
	 * cleared, but the atlas field is kept.
	 */
	public synchronized void unloadSplashTextures() {
		splashTextureAtlas.k();
		splashRegion = null;
	}

	/**
	 * Loads fonts, then sounds, then menu textures. Each call builds new objects and overwrites
	 * the fields.
	 */
	public synchronized void loadMenu() {
		loadFonts();
		loadSounds();
		loadMenuTextures();
	}

	/**
	 * Only the game atlas loads here. Rock and Surfer play hitSound and chompSound, which only
	 * loadMenu assigns, so loadMenu must have run earlier.
	 */
	public synchronized void loadGame() {
		loadGameTextures();
	}
	
	

}
