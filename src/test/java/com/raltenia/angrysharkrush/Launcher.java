/*
 * Runs as a JUnit test so that Robolectric supplies Android. It reads the moves file line by line,
 * skips blank and # lines, launches again before a move if the last move ended the process, maps
 * the move's first word to a Host call and prints the line with the screen that results.
 */
package com.raltenia.angrysharkrush;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.MotionEvent;

/**
 * The start: runs MainActivity with the moves in the file that -Dmoves names, one a line, and
 * prints what the screen holds after each. A move after the process has ended launches it again.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void run() throws Exception {
		Host host = new Host();
		System.out.println("launch -> " + host.screen());
		for (String line : Files.readAllLines(Paths.get(System.getProperty("moves")))) {
			// Splits into two parts, the word and the rest, so click keeps a label with spaces
			// whole, as in click Remind me later.
			String[] move = line.trim().split("\\s+", 2);
			if (move[0].isEmpty() || move[0].startsWith("#"))
				continue;
			if (host.ended) {
				host.launch();
				System.out.println("launch -> " + host.screen());
			}
			// The rest is split again for the numbers: tap 330 490 gives 330 and 490.
			String[] xy = move.length > 1 ? move[1].split("\\s+") : new String[0];
			switch (move[0]) {
			case "wait":
				host.idle(Double.parseDouble(xy[0]));
				break;
			case "down":
				host.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				break;
			case "up":
				host.touch(MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				break;
			case "tap":
				host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				break;
			case "tilt":
				host.tilt(Float.parseFloat(xy[0]));
				break;
			case "back":
				host.back();
				break;
			case "seed":
				GameData.random.setSeed(Long.parseLong(xy[0]));
				break;
			case "click":
				host.click(move[1]);
				break;
			default:
				// An unknown word stops the run at that line.
				throw new IllegalArgumentException("unknown move: " + line);
			}
			System.out.println(line.trim() + " -> " + host.screen());
		}
	}
}
