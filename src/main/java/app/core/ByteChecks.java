package app.core;

/**
 * Bounds checks for reading or writing byteCount bytes at offset of something size bytes long.
 */
public final class ByteChecks {

    private ByteChecks() {
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless offset and byteCount are non-negative and
     * offset + byteCount is at most size.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount tests both signs at once; comparing size - offset avoids the
        // overflow that offset + byteCount could hit near Long.MAX_VALUE.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
