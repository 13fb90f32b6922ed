/*
 * Pool for Swimmer objects, built the same way as SurferPool. The overrides forward to
 * createSwimmer, prepareSwimmer and resetSwimmer. prepareSwimmer tags each swimmer "swimmer" so
 * that recycleAllSwimmers can find it among a group's children. Unlike RockPool, it keeps no
 * running counter.
 */
package com.raltenia.angrysharkrush;

public class SwimmerPool extends org.andengine.f.a.f.a {
	
	public SwimmerPool() {

		super();

	}

	protected Swimmer createSwimmer() {

		Swimmer swimmer = new Swimmer(0, 0);

		swimmer.b(true);

		return swimmer;

	}

	protected void prepareSwimmer(final Swimmer pooledItem) {

		pooledItem.k_();

		// recycleAllSwimmers matches this exact literal, so the two strings must change together.
		pooledItem.a("swimmer");
		pooledItem.z();
				
	}

	@Override
	protected void a(final Object pooledItem) {

		this.prepareSwimmer((Swimmer) pooledItem);

	}

	public synchronized void recycleAllSwimmers(final org.andengine.c.a_2 spriteGroup) {

		int childIndex = spriteGroup.w();

		while (--childIndex >= 0) {

			final org.andengine.c.b_2 child = spriteGroup.f(childIndex);
			// The == check matches only the same "swimmer" literal. A tag built at runtime with
			// equal text would not match.
			if (child != null && child.H() != null && child.H() == "swimmer")
				this.c(child);

		}

	}

	@Override
	protected Object b() {

		return this.createSwimmer();

	}

	protected void resetSwimmer(final Swimmer pooledItem) {

		pooledItem.a((Object) null);
		pooledItem.a(false);
		pooledItem.b(true);

	}

	@Override
	protected void b(Object pooledItem) {

		this.resetSwimmer((Swimmer) pooledItem);

	}

}
