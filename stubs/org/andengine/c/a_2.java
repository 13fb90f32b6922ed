/* Engine stand-in, not the real engine: the entity that scenes are built of. Nothing is drawn. */
package org.andengine.c;

import java.util.ArrayList;

import org.andengine.f.g.e;

public class a_2 implements b_2 {

	private float x, y, width, height, rotation, scale = 1, alpha = 1, red = 1, green = 1, blue = 1;
	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<a_2>();
	private final ArrayList<e<b_2>> modifiers = new ArrayList<e<b_2>>();
	private boolean visible = true, ignoreUpdate;
	private Object userData;
	private int tag, zIndex;

	public a_2() {
	}

	public a_2(float pX, float pY) {
		this(pX, pY, 0, 0);
	}

	public a_2(float pX, float pY, float pWidth, float pHeight) {
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}

	/** The engine's and the parent's call each frame: skipped while updates are ignored. */
	public void update(float pSecondsElapsed) {
		if (!ignoreUpdate)
			a(pSecondsElapsed);
	}

	/** The frame update: the modifiers, then the children. A finished modifier leaves. */
	protected void a(float pSecondsElapsed) {
		for (e<b_2> modifier : new ArrayList<e<b_2>>(modifiers))
			if (modifiers.contains(modifier) && modifier.update(pSecondsElapsed, this) >= 0)
				modifiers.remove(modifier);
		for (a_2 child : new ArrayList<a_2>(children))
			child.update(pSecondsElapsed);
	}

	/** The centre in scene coordinates: x and y count from the parent's bottom-left corner. */
	public float sceneX() {
		return parent == null ? x : parent.sceneX() - parent.width / 2 + x;
	}

	public float sceneY() {
		return parent == null ? y : parent.sceneY() - parent.height / 2 + y;
	}

	/** Whether the two boxes overlap in scene coordinates. */
	public boolean a(b_2 pOther) {
		a_2 other = (a_2) pOther;
		// Compares axis-aligned boxes around the centres and ignores rotation and scale, unlike
		// AndEngine's rectangular shapes, whose check uses their transformed corners.
		return Math.abs(sceneX() - other.sceneX()) * 2 < width + other.width
				&& Math.abs(sceneY() - other.sceneY()) * 2 < height + other.height;
	}

	public void a(boolean pVisible) {
		visible = pVisible;
	}

	public void a(Object pUserData) {
		userData = pUserData;
	}

	public Object H() {
		return userData;
	}

	public void b(boolean pIgnoreUpdate) {
		ignoreUpdate = pIgnoreUpdate;
	}

	public void b(float pX) {
		x = pX;
	}

	public void b(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public void c(float pY) {
		y = pY;
	}

	public float r() {
		return x;
	}

	public float s() {
		return y;
	}

	public float t() {
		return width;
	}

	public float u() {
		return height;
	}

	public void c(b_2 pChild) {
		a_2 child = (a_2) pChild;
		child.parent = this;
		children.add(child);
	}

	public b_2 f(int pIndex) {
		return children.get(pIndex);
	}

	public int w() {
		return children.size();
	}

	public boolean n() {
		return parent != null;
	}

	public void x() {
		if (parent != null)
			parent.children.remove(this);
		parent = null;
	}

	/** Disposes: the children and modifiers are let go. */
	public void I() {
		children.clear();
		modifiers.clear();
	}

	public void c(int pTag) {
		tag = pTag;
	}

	public int p() {
		return tag;
	}

	public void d(int pZIndex) {
		zIndex = pZIndex;
	}

	public void d(float pRotation) {
		rotation = pRotation;
	}

	public void e(float pScale) {
		scale = pScale;
	}

	public float getScale() {
		return scale;
	}

	public void f(float pAlpha) {
		alpha = pAlpha;
	}

	public float getAlpha() {
		return alpha;
	}

	/** The colour as ARGB. */
	public void e(int pARGB) {
		f((pARGB >>> 24) / 255f);
		a((pARGB >> 16 & 0xFF) / 255f, (pARGB >> 8 & 0xFF) / 255f, (pARGB & 0xFF) / 255f);
	}

	public void a(float pRed, float pGreen, float pBlue) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
	}

	public void a(org.andengine.f.a.c.a pColour) {
		a(pColour.red, pColour.green, pColour.blue);
	}

	public void a(e<b_2> pModifier) {
		modifiers.add(pModifier);
	}

	public void z() {
		modifiers.clear();
	}

	/** Visible and updating again, and so are the children; position and user data stay. */
	public void k_() {
		// Rotation, scale, colour and modifiers are left as they are in this stub; AndEngine's
		// Entity.reset also sets rotation and scale back and resets the colour and the entity
		// modifiers.
		visible = true;
		ignoreUpdate = false;
		for (a_2 child : children)
			child.k_();
	}
}
