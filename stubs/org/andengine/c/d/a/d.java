/* Engine stand-in, not the real engine: a scene background shown by a sprite. */
package org.andengine.c.d.a;

public class d {

	private final org.andengine.c.f.d sprite;

	public d(org.andengine.c.f.d pSprite) {
		sprite = pSprite;
	}
}
