/*
 * Places n rows of one kind on the current game scene through its spawn calls and reports how far
 * they reach; label and count are only stored here for callers to read.
 */
package com.raltenia.angrysharkrush;

/**
 * count things of the kind that label names, one a row, rows ROW_GAP apart above the screen, each
 * on a random lane in 80..400. Each spawn method returns the scroll distance its rows take.
 */
public class SpawnPattern {

	private static final int ROW_GAP = 200;

	public String label;
	public int count;

	public SpawnPattern(String label, int count) {
		this.label = label;
		this.count = count;
	}

	public int spawnRocks(int n) {
		return spawn(n, 0);
	}

	public int spawnSwimmers(int n) {
		return spawn(n, 1);
	}

	public int spawnSurfers(int n) {
		return spawn(n, 2);
	}

	/** kind: 0 rocks, 1 swimmers, 2 surfers. */
	private int spawn(int n, int kind) {
		// A game scene must exist before any spawn call.
		GameScene gameScene = SceneManager.getInstance().gameScene;
		for (int i = 0; i < n; i++) {
			// nextInt(321) gives 0 to 320, so lanes run from 80 to 400 inclusive.
			int lane = 80 + GameData.random.nextInt(321);
			// For n = 2 the rows sit at y 900 and 1100, the first half a gap above the 800 high
			// screen.
			int row = 800 + ROW_GAP / 2 + i * ROW_GAP;
			if (kind == 0)
				gameScene.spawnRock(lane, row);
			else if (kind == 1)
				gameScene.spawnSwimmer(lane, row);
			else
				gameScene.spawnSurfer(lane, row);
		}
		// Three rows report 600.
		return n * ROW_GAP;
	}

}
