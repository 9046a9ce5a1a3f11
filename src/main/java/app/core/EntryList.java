/*
 * Shows a PackedMap as a read-only, sized list of immutable key–value entries. It keeps a
 * reference to the map and reads the map's shared array on each call, so it follows the map's
 * current size and contents.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.Objects;

import java.util.AbstractMap;

public final class EntryList extends ReadOnlyList {
	public final PackedMap source;

	public EntryList(PackedMap packedMap) {
		this.source = packedMap;
	}

	@Override
	public final boolean isSized() {
		return true;
	}

	@Override
	public final Object get(int i) {
		PackedMap packedMap = this.source;
		int size = packedMap.size;
		// Indexes are checked against the map's size, not the array length. For example, with size
		// 3 the valid indexes are 0 to 2, and index 2 reads array slots 4 and 5.
		Preconditions.checkElementIndex(i, size);
		// Keys and values are stored alternately in one array.
		Object[] keysAndValues = packedMap.keysAndValues;
		int keyIndex = i * 2;
		Object key = keysAndValues[keyIndex];
		// A null key or value within size throws NullPointerException instead of producing an
		// entry with a null in it.
		Objects.requireNonNull(key);
		Object value = keysAndValues[keyIndex + 1];
		Objects.requireNonNull(value);
		return new AbstractMap.SimpleImmutableEntry<>(key, value);
	}

	@Override
	public final int size() {
		return this.source.size;
	}
}
