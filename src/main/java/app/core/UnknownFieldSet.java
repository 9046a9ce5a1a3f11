package app.core;

import java.util.Arrays;

/**
 * The fields of a message that its schema does not know, as parallel arrays of tags and values;
 * serializedSize caches the encoded size (-1 until computed).
 */
public final class UnknownFieldSet {
    /** The shared empty set; it is never written to. */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 marks the size as not yet computed, since a real size is never negative.
     */
    public int serializedSize = -1;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /** A new empty set that can be written to. */
    public static UnknownFieldSet newInstance() {
        // Starts with capacity 8; count, not the array length, is the number of fields.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** A new mutable set holding the fields of first followed by those of second. */
    public static UnknownFieldSet mutableCopyOf(UnknownFieldSet first, UnknownFieldSet second) {
        // Example: 2 fields plus 3 gives 5, with second's fields at indices 2 to 4.
        int count = first.count + second.count;
        // copyOf pads first's arrays to the joint count, and second's fields fill from first.count
        // on.
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldSet(count, tags, values, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet set = (UnknownFieldSet) other;
        if (count != set.count) {
            return false;
        }
        // Only the first count entries are compared; spare capacity past them is ignored.
        for (int i = 0; i < count; i++) {
            if (tags[i] != set.tags[i] || !values[i].equals(set.values[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Tags are hashed before values in a fixed order, so equal sets get equal hashes.
        int hash = 17 * 31 + count;
        for (int i = 0; i < count; i++) {
            hash = hash * 31 + tags[i];
        }
        for (int i = 0; i < count; i++) {
            hash = hash * 31 + values[i].hashCode();
        }
        return hash;
    }
}
