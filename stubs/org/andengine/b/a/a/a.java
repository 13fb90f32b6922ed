/* Engine stand-in, not the real engine: the HUD, a scene that stays with the camera. */
package org.andengine.b.a.a;

public class a extends org.andengine.c.d.e {
}
