/* Engine stand-in, not the real engine: a line of text in a font. */
package org.andengine.c.g;

import org.andengine.c.a_2;

public class b_2 extends a_2 {

	private CharSequence text;
	private org.andengine.f.a.a.a alignment;

	public b_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		// The font is dropped and the text gets no size, unlike the engine's text.
		super(pX, pY);
		text = pText;
	}

	public void a(CharSequence pText) {
		text = pText;
	}

	public CharSequence getText() {
		return text;
	}

	public void a(org.andengine.f.a.a.a pAlignment) {
		alignment = pAlignment;
	}
}
