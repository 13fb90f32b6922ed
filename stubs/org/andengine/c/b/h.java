/* Engine stand-in, not the real engine: moves along y with an ease. */
package org.andengine.c.b;

import org.andengine.c.a_2;
import org.andengine.f.g.a.d;

public class h extends b {

	private final d easing;

	public h(float pDuration, float pFromY, float pToY, d pEasing) {
		super(pDuration, pFromY, pToY, null);
		easing = pEasing;
	}

	@Override
	protected float ease(float pShare) {
		return easing.ease(pShare);
	}

	@Override
	protected void set(a_2 pEntity, float pValue) {
		pEntity.c(pValue);
	}
}
