/* Engine stand-in, not the real engine: a scene, the root entity that the engine shows and hands touches to. */
package org.andengine.c.d;

import java.util.ArrayList;

import org.andengine.c.a_2;

public class e extends a_2 {

	private final ArrayList<d> areas = new ArrayList<d>();
	private c listener;
	private boolean bindAreas;
	private d bound;
	private org.andengine.c.d.a.d background;

	public void a(d pArea) {
		areas.add(pArea);
	}

	public void a(c pListener) {
		listener = pListener;
	}

	/** When true, an area hit by a down gets that finger's later events. */
	public void d(boolean pBind) {
		bindAreas = pBind;
	}

	public void a(org.andengine.c.d.a.d pBackground) {
		// Only kept here; the engine's scene draws its background every frame.
		background = pBackground;
	}

	/** A touch in scene coordinates: to the areas that contain it, last registered first, until one handles it, else to the listener. */
	public boolean touch(org.andengine.d.b.a_2 pEvent) {
		if (bound != null && pEvent.e() != 0) {
			a_2 area = (a_2) bound;
			if (pEvent.e() == 1)
				bound = null;
			return ((d) area).a(pEvent, pEvent.x - area.sceneX() + area.t() / 2, pEvent.y - area.sceneY() + area.u() / 2);
		}
		for (int i = areas.size() - 1; i >= 0; i--) {
			a_2 area = (a_2) areas.get(i);
			float x = pEvent.x - area.sceneX() + area.t() / 2, y = pEvent.y - area.sceneY() + area.u() / 2;
			if (x >= 0 && y >= 0 && x <= area.t() && y <= area.u() && areas.get(i).a(pEvent, x, y)) {
				if (bindAreas && pEvent.e() == 0)
					bound = areas.get(i);
				return true;
			}
		}
		return listener != null && listener.a(this, pEvent);
	}
}
