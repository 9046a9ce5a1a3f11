/*
 * Wraps an int that is read as an unsigned 32-bit value for ordering and printing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {

    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        int bias = 0x80000000;
        // Flipping the sign bit maps unsigned order onto signed order. -1 becomes 0x7FFFFFFF and 1
        // becomes 0x80000001, so -1, which is 4294967295 unsigned, sorts above 1.
        int thisFlipped = value ^ bias;
        int otherFlipped = ((UnsignedInt)other).value ^ bias;
        return Intrinsics.compare(thisFlipped, otherFlipped);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedInt) {
            return value == ((UnsignedInt) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        // Masking into a long prints -1 as 4294967295.
        long unsigned = value & 0xffffffffL;
        return String.valueOf(unsigned);
    }
}
