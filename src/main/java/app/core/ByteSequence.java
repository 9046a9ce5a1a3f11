package app.core;

/**
 * A sequence of bytes held in an array; subclasses tell how many of the array's bytes belong to it.
 */
public abstract class ByteSequence {
    /**
     * The constructor keeps the array it is given, which may hold more bytes than length()
     * reports.
     */
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Returns end - start when 0 <= start <= end <= size, and throws IndexOutOfBoundsException
     * otherwise.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // One sign test covers every failure: negative start, end before start (negative length),
        // end past size.
        if ((start | end | length | (size - end)) < 0) {
            // start is checked first, so (-1, -5) reports the start, not the order.
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            // Reached only with 0 <= start <= end, so here end exceeds size.
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    /** The byte at index, with bounds checked. */
    public abstract byte byteAt(int index);

    public abstract int length();

    /** The byte at index, without a bounds check. */
    public abstract byte internalByteAt(int index);
}
