package app.core;

import com.google.protobuf.CodedOutputStream;

/**
 * Sizes of encoded protobuf fields.
 */
public final class CodedSizes {

    private CodedSizes() {
    }

    /**
     * The size of a length-delimited field: its tag, the varint of length, and payloadSize bytes.
     */
    public static int sizeOf(int length, int payloadSize, int tagSize) {
        // Example: length 300 takes a two-byte varint, so tagSize 1, payloadSize 300 gives 303.
        return tagSize + CodedOutputStream.computeUInt32SizeNoTag(length) + payloadSize;
    }
}
