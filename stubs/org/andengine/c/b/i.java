/* Engine stand-in, not the real engine: scales. */
package org.andengine.c.b;

import org.andengine.c.a_2;

public class i extends b {

	public i(float pDuration, float pFrom, float pTo) {
		super(pDuration, pFrom, pTo, null);
	}

	@Override
	protected void set(a_2 pEntity, float pValue) {
		pEntity.e(pValue);
	}
}
