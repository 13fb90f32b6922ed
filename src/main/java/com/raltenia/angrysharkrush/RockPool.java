/*
 * Pool for Rock objects. The overrides b, a and b(Object) forward to createRock, prepareRock and
 * resetRock. prepareRock tags each rock with "rock", and recycleAllRocks finds rocks among a
 * group's children by that tag.
 */
package com.raltenia.angrysharkrush;

public class RockPool extends org.andengine.f.a.f.a {
	
	private int rockCounter = 0;

	public RockPool() {

		super();

	}

	protected Rock createRock() {

		Rock rock = new Rock(0, 0);

		rock.b(true);

		return rock;

	}

	protected void prepareRock(final Rock pooledItem) {

		// For Rock, whose k_ override is shown, this call is what clears hitPlayer before reuse.
		pooledItem.k_();

		pooledItem.a("rock");
		pooledItem.z();
		
		// give the rock the next running index
		if (!pooledItem.n()) {

			// The counter starts at 0, so the first rock given an index gets 1. A rock whose n()
			// is true keeps its earlier index.
			rockCounter++;
			pooledItem.d(rockCounter);

		}

	}

	@Override
	protected void a(final Object pooledItem) {

		this.prepareRock((Rock) pooledItem);

	}

	public synchronized void recycleAllRocks(final org.andengine.c.a_2 spriteGroup) {

		int childIndex = spriteGroup.w();

		while (--childIndex >= 0) {

			final org.andengine.c.b_2 child = spriteGroup.f(childIndex);
			// The == check works only because prepareRock sets this same "rock" literal. The loop
			// runs from index w()-1 down to 0.
			if (child != null && child.H() != null && child.H() == "rock")
				this.c(child);

		}

	}

	@Override
	protected Object b() {

		return this.createRock();

	}

	protected void resetRock(final Rock pooledItem) {

		pooledItem.a((Object) null);
		pooledItem.a(false);
		pooledItem.b(true);

	}

	@Override
	protected void b(Object pooledItem) {

		this.resetRock((Rock) pooledItem);

	}

}
