/* Engine stand-in, not the real engine: fades the alpha. */
package org.andengine.c.b;

import org.andengine.c.a_2;

public class a extends b {

	public a(float pDuration, float pFrom, float pTo, org.andengine.c.b.f.a pListener) {
		super(pDuration, pFrom, pTo, pListener);
	}

	@Override
	protected void set(a_2 pEntity, float pValue) {
		pEntity.f(pValue);
	}
}
