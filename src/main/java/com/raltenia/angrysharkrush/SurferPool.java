/*
 * Pool for Surfer objects. The overrides b, a and b(Object) forward to createSurfer, prepareSurfer
 * and resetSurfer. recycleAllSurfers walks a group's children from the last index to the first and
 * returns each one tagged with the "surfer" literal that prepareSurfer sets.
 */
package com.raltenia.angrysharkrush;

public class SurferPool extends org.andengine.f.a.f.a {
	
	public SurferPool() {

		super();

	}

	protected Surfer createSurfer() {

		Surfer surfer = new Surfer(0, 0);

		surfer.b(true);

		return surfer;

	}

	protected void prepareSurfer(final Surfer pooledItem) {

		pooledItem.k_();

		// recycleAllSurfers looks for this exact string, so a change here must be matched there.
		pooledItem.a("surfer");
		pooledItem.z();
				
	}

	@Override
	protected void a(final Object pooledItem) {

		this.prepareSurfer((Surfer) pooledItem);

	}

	public synchronized void recycleAllSurfers(final org.andengine.c.a_2 spriteGroup) {

		int childIndex = spriteGroup.w();

		while (--childIndex >= 0) {

			final org.andengine.c.b_2 child = spriteGroup.f(childIndex);
			// == compares references, which match here only because both sides use the same string
			// literal.
			if (child != null && child.H() != null && child.H() == "surfer")
				this.c(child);

		}

	}

	@Override
	protected Object b() {

		return this.createSurfer();

	}

	protected void resetSurfer(final Surfer pooledItem) {

		pooledItem.a((Object) null);
		pooledItem.a(false);
		pooledItem.b(true);

	}

	@Override
	protected void b(Object pooledItem) {

		this.resetSurfer((Surfer) pooledItem);

	}

}
