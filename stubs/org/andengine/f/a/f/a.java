/* Engine stand-in, not the real engine: a pool that keeps recycled items for reuse. */
package org.andengine.f.a.f;

import java.util.ArrayList;

public abstract class a {

	private final ArrayList<Object> items = new ArrayList<Object>();

	/** Makes a new item. */
	protected abstract Object b();

	/** Readies an item that is handed out. */
	protected void a(Object pItem) {
	}

	/** Readies an item that comes back. */
	protected void b(Object pItem) {
	}

	/** Hands out a recycled item, else a new one. */
	@SuppressWarnings("unchecked")
	public synchronized <T> T d() {
		Object item = items.isEmpty() ? b() : items.remove(items.size() - 1);
		a(item);
		return (T) item;
	}

	public synchronized void c(Object pItem) {
		b(pItem);
		items.add(pItem);
	}

	/** Makes pCount items ahead. */
	public synchronized void a(int pCount) {
		for (int i = 0; i < pCount; i++)
			items.add(b());
	}
}
