package com.raltenia.angrysharkrush;

import org.andengine.c.a_2;

/**
 * Bar whose inner strip slides by progress. Completion latches until k_ resets it.
 */
public class ProgressBar extends a_2
{
	private boolean fillsUp;

	public interface ProgressListener
	{
		public void onFull();

		public void onEmpty();
	};

	private org.andengine.c.a.a bar;
	private boolean full;
	private ProgressListener listener;

	ProgressBar(float x, float y, boolean depleteFirst, org.andengine.opengl.c.c.f ptr, int initialIndex, org.andengine.opengl.c.c.f ptr2, int initialIndex2)
	{
		this(x, y, depleteFirst, ptr, initialIndex, ptr2, initialIndex2, null);
	}

	ProgressBar(float x, float y, boolean depleteFirst, org.andengine.opengl.c.c.f ptr, int initialIndex, org.andengine.opengl.c.c.f ptr2, int initialIndex2, ProgressListener inListener)
	{

		super(x, y);

		ResourceManager resources = ResourceManager.getInstance();

		final org.andengine.c.f.e progressBG = new org.andengine.c.f.e(24, 0, ptr, resources.vertexBufferObjectManager);
		progressBG.a(0);
		c(progressBG);

		bar = new org.andengine.c.a.a(progressBG.t() / 2, progressBG.u() / 2, progressBG.t(), progressBG.u());
		progressBG.c(bar);

		final org.andengine.c.f.e progressIndent = new org.andengine.c.f.e(-bar.t() / 2, bar.u() / 2, ptr, resources.vertexBufferObjectManager);
		progressIndent.a(initialIndex);
		bar.c(progressIndent);

		final org.andengine.c.f.e progressIcon = new org.andengine.c.f.e(-20, progressBG.u() / 2, ptr2, resources.vertexBufferObjectManager);
		progressIcon.a(initialIndex2);
		progressBG.c(progressIcon);

		listener = inListener;
		// depleteFirst true means the bar completes at full. False means it completes at zero or
		// below.
		fillsUp = depleteFirst;
		full = false;
	}

	public void setProgress(int percentage, int total)
	{
		final org.andengine.c.f.e progressIndent = (org.andengine.c.f.e) bar.f(0);
		// Offset = fraction * width - width / 2, so 0 maps to -w/2 and 1 to +w/2. total must be
		// nonzero, or the float result is Infinity or NaN.
		progressIndent.b((float) percentage / (float) total * progressIndent.t() - progressIndent.t() / 2);

		if (fillsUp)
		{
			//filling up the progress bar, determine when it is full
			if (full == false)
			{
				if (percentage >= total)
				{
					full = true;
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
			if (full == false)
			{
				if (percentage <= 0)
				{
					full = true;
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
		return full;
	}

	@Override
	public void k_()
	{
		super.k_();
		full = false;
		// An emptying bar resets to full, a filling bar to empty.
		setProgress(fillsUp == false ? 100 : 0, 100);
	}
}
