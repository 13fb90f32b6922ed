/*
 * Draws a bar with an icon and an inner indent piece whose horizontal offset shows progress as a
 * share of a total. It latches a complete flag when a filling bar reaches its total or a draining
 * bar reaches zero. The flag and the optional listener fire once per latch, and only k_ clears the
 * flag and redraws the bar at its starting end.
 */
package com.raltenia.angrysharkrush;

import org.andengine.c.a_2;

public class ProgressBar extends a_2
{
	private boolean fillsUp;

	/**
	 * onFull fires for filling bars and onEmpty for draining ones, each at most once until k_.
	 */
	public interface ProgressListener
	{
		public void onFull();

		public void onEmpty();
	};

	private org.andengine.c.a.a bar;
	private boolean complete;
	private ProgressListener listener;

	ProgressBar(float x, float y, boolean fillsUp, org.andengine.opengl.c.c.f barTiles, int barTile, org.andengine.opengl.c.c.f iconTiles, int iconTile)
	{
		// Passes no listener, so callers such as GameScene must poll isComplete.
		this(x, y, fillsUp, barTiles, barTile, iconTiles, iconTile, null);
	}

	ProgressBar(float x, float y, boolean fillsUp, org.andengine.opengl.c.c.f barTiles, int barTile, org.andengine.opengl.c.c.f iconTiles, int iconTile, ProgressListener inListener)
	{

		super(x, y);

		ResourceManager resources = ResourceManager.getInstance();

		final org.andengine.c.f.e progressBG = new org.andengine.c.f.e(24, 0, barTiles, resources.vertexBufferObjectManager);
		progressBG.a(0);
		c(progressBG);

		bar = new org.andengine.c.a.a(progressBG.t() / 2, progressBG.u() / 2, progressBG.t(), progressBG.u());
		progressBG.c(bar);

		final org.andengine.c.f.e progressIndent = new org.andengine.c.f.e(-bar.t() / 2, bar.u() / 2, barTiles, resources.vertexBufferObjectManager);
		progressIndent.a(barTile);
		bar.c(progressIndent);

		final org.andengine.c.f.e progressIcon = new org.andengine.c.f.e(-20, progressBG.u() / 2, iconTiles, resources.vertexBufferObjectManager);
		progressIcon.a(iconTile);
		progressBG.c(progressIcon);

		listener = inListener;
		// fillsUp true means the bar completes at full. False means it completes at zero or
		// below.
		this.fillsUp = fillsUp;
		complete = false;
	}

	public void setProgress(int progress, int total)
	{
		final org.andengine.c.f.e progressIndent = (org.andengine.c.f.e) bar.f(0);
		// The offset runs linearly from -t()/2 at 0 to +t()/2 at total; with t() of 200, 150 of
		// 300 gives 0. Division is float, so a total of 0 yields NaN or infinity rather than an
		// exception.
		progressIndent.b((float) progress / total * progressIndent.t() - progressIndent.t() / 2);

		if (fillsUp)
		{
			//filling up the progress bar, determine when it is full
			if (complete == false)
			{
				if (progress >= total)
				{
					complete = true;
					if (listener != null)
					{
						listener.onFull();
					}
				}
			}

		}
		else
		{
			//emptying the progress bar, determine when it is empty
			if (complete == false)
			{
				if (progress <= 0)
				{
					complete = true;
					if (listener != null)
					{
						listener.onEmpty();
					}
				}
			}
		}

	}

	public boolean isComplete()
	{
		return complete;
	}

	@Override
	public void k_()
	{
		super.k_();
		complete = false;
		// Filling bars restart at 0 of 100 and draining bars at 100 of 100; neither value latches.
		setProgress(fillsUp == false ? 100 : 0, 100);
	}
}
