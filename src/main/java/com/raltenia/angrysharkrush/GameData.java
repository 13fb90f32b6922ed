package com.raltenia.angrysharkrush;

import java.util.Random;

/**
 * Singleton with the state of a round. worldIndex is the game state, offsetY the scroll speed in
 * px/s and offsetX its change per second.
 */
public class GameData {

	private static final GameData INSTANCE = new GameData();

	public static int worldIndex;
	public static float offsetX;
	public static float offsetY;
	public static Random random = new Random();

	private int score;
	private int health;
	private int coins;

	public static GameData getInstance() {
		return INSTANCE;
	}

	public int getScore() {
		return score;
	}

	public void addScore(int amount) {
		score += amount;
	}

	public int getHealth() {
		return health;
	}

	public void addHealth(int amount) {
		setHealth(health + amount);
	}

	/** Health stays within 0..100. */
	public void setHealth(int value) {
		health = Math.min(Math.max(value, 0), 100);
	}

	public int getCoins() {
		return coins;
	}

	public void addCoins(int amount) {
		coins += amount;
	}

	/** Everything back to 0, so a round left by the back key stands still until the next is ready. */
	public void reset() {
		score = 0;
		health = 0;
		coins = 0;
		worldIndex = 0;
		offsetX = 0;
		offsetY = 0;
	}

}
