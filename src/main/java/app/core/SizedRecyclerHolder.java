/*
 * BaseEntry subclass carrying a mutable byte size beside its int.
 */
package app.core;

public final class SizedRecyclerHolder extends BaseEntry {
	public long sizeBytes;

	public SizedRecyclerHolder(int i) {
		super(i);
	}
}
