/*
 * Tests RatePrompt through the activity that Host launches, pressing dialog buttons with
 * Host.click and reading or setting the date_reminder time in the Shark Game preferences directly.
 */
package com.raltenia.angrysharkrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;
import android.content.SharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

	private Host host;

	@Before
	public void launch() {
		host = new Host();
	}

	@Test
	public void theFirstLaunchAsksAndRateOpensTheMarket() {
		// 3 s passes the splash timer, whose callback asks RatePrompt on this first launch.
		host.idle(3);
		assertEquals("Rate Shark Game", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		host.click("Rate");
		Intent intent = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Rate opens the market page of this package and closes the dialog.
		assertEquals("market://details?id=com.raltenia.angrysharkrush", intent.getDataString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Every fifth call, or once the stored time has passed, until "No, thanks". */
	@Test
	public void shouldShowFollowsTheLaunchCountTheStoredTimeAndDismissal() {
		RatePrompt prompt = new RatePrompt(host.activity);
		SharedPreferences prefs = host.activity.getSharedPreferences("Shark Game", 0);
		assertTrue(prompt.shouldShowRatePrompt());
		// A true answer stores a reminder 60 s ahead, within 1 s, so the next call says no.
		assertEquals(System.currentTimeMillis() + 60_000, prefs.getLong("date_reminder", 0), 1000);
		assertFalse(prompt.shouldShowRatePrompt());
		// Moving the time 1 ms into the past makes the next call true again.
		prefs.edit().putLong("date_reminder", System.currentTimeMillis() - 1).commit();
		assertTrue(prompt.shouldShowRatePrompt());

		prompt.showRatePrompt(host.activity);
		host.click("Remind me later");
		// Remind me later moves the time three days ahead, yet the third call after it is still
		// true while that time lies ahead.
		assertEquals(System.currentTimeMillis() + Duration.ofDays(3).toMillis(), prefs.getLong("date_reminder", 0), 1000);
		assertFalse(prompt.shouldShowRatePrompt());
		assertFalse(prompt.shouldShowRatePrompt());
		assertTrue(prompt.shouldShowRatePrompt());

		prompt.showRatePrompt(host.activity);
		host.click("No, thanks");
		// After No, thanks even a past time gives false, and showRatePrompt shows no new dialog.
		prefs.edit().putLong("date_reminder", System.currentTimeMillis() - 1).commit();
		assertFalse(prompt.shouldShowRatePrompt());
		prompt.showRatePrompt(host.activity);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
