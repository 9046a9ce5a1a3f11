/*
 * Exposes only the first length bytes of a backing array as a byte sequence, with a bounds-checked
 * accessor and an unchecked one.
 */
package app.core;

public final class ByteArrayView extends ByteSequence {

    public final int length;

    public ByteArrayView(int length, byte[] bytes) {
        super(bytes);
        // The range 0 to length is checked against the array size before length is stored.
        checkRange(0, length, bytes.length);
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int len = length;
        // One test covers both bounds: with length 4, index 4 gives 4 | (4 - 5) = -1, and any
        // negative index sets the sign bit by itself.
        if ((index | (len - (index + 1))) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(DialogFactory.format("Index < 0: ", index));
            }
            throw new ArrayIndexOutOfBoundsException(
                    CommonUtils.formatTwoIntsWithLabels(index, len, "Index > length: ", ", "));
        }
        return bytes[index];
    }

    @Override
    public final int length() {
        return length;
    }

    @Override
    public final byte internalByteAt(int index) {
        return bytes[index];
    }
}
