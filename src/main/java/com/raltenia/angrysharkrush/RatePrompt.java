/*
 * Decides from a private SharedPreferences file, named after the app, whether to offer a rating
 * dialog, and shows that dialog. shouldShowRatePrompt updates the launch counter and first
 * reminder time on each call, so calling it has side effects. showRatePrompt builds the dialog on
 * the UI thread, and each button records the user's choice. dontshowagain stops both methods,
 * date_reminder holds a wall-clock time in milliseconds and launch_count cycles from 1 to 5.
 */
package com.raltenia.angrysharkrush;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatePrompt
{
	org.andengine.e.a.b activity;

	public RatePrompt(org.andengine.e.a.b inActivity)
	{
		activity = inActivity;

	}

	public void showRatePrompt(final Context mContext)
	{

		// Android views must be built on the UI thread; the preference is checked again there, so
		// a prompt declined in between is skipped.
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{

				final SharedPreferences prefs = activity.getSharedPreferences(activity.getResources().getString(R.string.app_name), 0); // 0 - for private mode
				Boolean hasDismissed = prefs.getBoolean("dontshowagain", false);
				if (hasDismissed == false)
				{
					final SharedPreferences.Editor editor = prefs.edit();
					final Dialog dialog = new Dialog(mContext);
					dialog.setTitle("Rate " + activity.getResources().getString(R.string.app_title));
					LinearLayout ll = new LinearLayout(mContext);
					ll.setOrientation(LinearLayout.VERTICAL);

					TextView tv = new TextView(mContext);
					tv.setText("If you enjoy using " + activity.getResources().getString(R.string.app_title) + ", please take a moment to rate it. Thanks for your support!");
					tv.setWidth(240);
					tv.setPadding(4, 0, 4, 10);
					ll.addView(tv);

					Button b1 = new Button(mContext);
					b1.setText("Rate " + activity.getResources().getString(R.string.app_title));
					b1.setOnClickListener(new android.view.View.OnClickListener()
					{
						public void onClick(View v)
						{
							// Opens the market URI built from this app's package name, then closes
							// the dialog.
							mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
							dialog.dismiss();
						}
					});
					ll.addView(b1);

					Button b2 = new Button(mContext);
					b2.setText("Remind me later");
					b2.setOnClickListener(new android.view.View.OnClickListener()
					{
						public void onClick(View v)
						{
							// Three days ahead is 259,200,000 ms, which still fits in int
							// arithmetic.
							long date_reminder = System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 3);
							editor.putLong("date_reminder", date_reminder);
							editor.commit();
							dialog.dismiss();
						}
					});
					ll.addView(b2);

					Button b3 = new Button(mContext);
					b3.setText("No, thanks");
					b3.setOnClickListener(new android.view.View.OnClickListener()
					{
						public void onClick(View v)
						{
							if (editor != null)
							{
								editor.putBoolean("dontshowagain", true);
								editor.commit();
							}
							dialog.dismiss();
						}
					});
					ll.addView(b3);

					dialog.setContentView(ll);
					dialog.show();
				}
			}
		});

	}

	public boolean shouldShowRatePrompt()
	{
		final SharedPreferences prefs = activity.getSharedPreferences(activity.getResources().getString(R.string.app_name), 0); // 0 - for private mode
		Boolean hasDismissed = prefs.getBoolean("dontshowagain", false);
		if (hasDismissed)
		{

		}
		else
		{
			final SharedPreferences.Editor editor = prefs.edit();

			int launch_count = prefs.getInt("launch_count", 0);
			// Cycles 1..5: a stored 0 or 5 becomes 1, so the count is 1 on the first call and on
			// every fifth call after.
			launch_count = (launch_count % 5) + 1;
			editor.putInt("launch_count", launch_count);

			Long date_reminder = prefs.getLong("date_reminder", 0);
			if (date_reminder == 0)
			{
				// show after 1 minute
				date_reminder = System.currentTimeMillis() + (1000 * 60);
				editor.putLong("date_reminder", date_reminder);
			}
			editor.commit();

			// True when the cycle is at 1 or the reminder time has passed; once that time passes,
			// it stays true until "Remind me later" stores a new one.
			if (launch_count == 1 || System.currentTimeMillis() >= date_reminder)
			{
				return true;
			}
		}

		return false;
	}
}
