/* Engine stand-in, not the real engine: an entity that takes touches within its box. */
package org.andengine.c.d;

public interface d {

	/** A touch inside the box, at local coordinates: true when it is handled. */
	boolean a(org.andengine.d.b.a_2 pEvent, float pLocalX, float pLocalY);
}
