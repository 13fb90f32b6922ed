/*
 * Singleton that owns the splash, menu and game scenes and tracks which one is shown. Each create
 * method loads the matching resources through ResourceManager before it builds the scene, so
 * ResourceManager.initialize must already have run. setSceneType hands a built scene to the engine
 * and starts its entry step: fadeIn for the menu, prepareRestart for the game. Every method
 * synchronizes on the single instance.
 */
package com.raltenia.angrysharkrush;

public class SceneManager {
	
	public enum SceneType {
		
		SCENE_SPLASH,
		
		SCENE_MENU,
		
		SCENE_GAME
		
	}
	
	private static final SceneManager INSTANCE = new SceneManager();
	
	public SplashScene splashScene;
	
	public MainMenuScene menuScene;
	
	public GameScene gameScene;
	
	private SceneType sceneType;
	
	private BaseScene currentScene;
	
	public static SceneManager getInstance() {
		
		return INSTANCE;
		
	}
	
	/**
	 * Records the scene and passes it to engine.a. Nothing here touches the scene shown before.
	 */
	public synchronized void setCurrentScene(BaseScene scene) {
		
		currentScene = scene;
		ResourceManager.getInstance().engine.a(scene);
		
	}
	
	/**
	 * SCENE_SPLASH only records the type. MENU and GAME need menuScene or gameScene already built,
	 * otherwise fadeIn or prepareRestart hits null.
	 */
	public synchronized void setSceneType(SceneType type) {
		
		sceneType = type;
		
		switch (type) {
		
		case SCENE_MENU:

			setCurrentScene(menuScene);
			
			menuScene.fadeIn();
			
			break;
			
		case SCENE_GAME:
			
			setCurrentScene(gameScene);
			gameScene.prepareRestart();
			break;
			
		default:
			
			break;
			
		}
		
	}
	
	public synchronized SceneType getSceneType() {
		
		return sceneType;
		
	}
	
	public synchronized BaseScene getCurrentScene() {
		
		return currentScene;
		
	}
	
	/**
	 * The splash textures must load before new SplashScene, because SplashScene reads
	 * splashRegion.
	 */
	public synchronized BaseScene createSplashScene() {

		ResourceManager.getInstance().loadSplashTextures();

		splashScene = new SplashScene();
		
		return splashScene;

	}

	/**
	 * Unloads the textures first, then disposes the scene. A second call finds splashScene already
	 * null.
	 */
	public synchronized void disposeSplashScene() {

		ResourceManager.getInstance().unloadSplashTextures();
		splashScene.disposeScene();
		splashScene = null;
		
	}
	
	/**
	 * Each call reloads all menu resources and replaces menuScene.
	 */
	public synchronized void createMenuScene() {
		
		ResourceManager.getInstance().loadMenu();
		menuScene = new MainMenuScene();
		
	}
	
	/**
	 * Must follow createMenuScene, because game sprites play sounds that only loadMenu loads.
	 */
	public synchronized void createGameScene() {
		
		ResourceManager.getInstance().loadGame();
		gameScene = new GameScene();
		
	}

}
