/*
 * Holds one round's score, health and coins on a single instance, while gameState, speed,
 * acceleration and random are static fields that other classes and the tests read and set
 * directly.
 */
package com.raltenia.angrysharkrush;

import java.util.Random;

/**
 * Singleton with the state of a round. speed is the scroll speed in px/s and acceleration its
 * change per second.
 */
public class GameData {

	private static final GameData INSTANCE = new GameData();

	public static int gameState;
	public static float acceleration;
	public static float speed;
	/**
	 * SpawnPattern draws its lanes from this one Random, so a setSeed here makes a run's lanes
	 * repeat.
	 */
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
		// addHealth also goes through this clamp: 95 plus 12 gives 107, stored as 100, and 5 minus
		// 12 gives 0.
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
		gameState = 0;
		acceleration = 0;
		speed = 0;
	}

}
