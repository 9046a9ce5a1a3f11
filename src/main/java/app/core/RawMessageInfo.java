/*
 * Holds a message, its structure string and object array, decoding a flags integer from the
 * structure's leading characters so getSyntax can report the syntax.
 */
package app.core;

public final class RawMessageInfo {
    public final androidx.datastore.preferences.protobuf.MessageLite message;
    public final String structure;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(androidx.datastore.preferences.protobuf.MessageLite message, String structure, Object[] objects) {
        this.message = message;
        this.structure = structure;
        this.objects = objects;
        // The structure must be non-empty; charAt(0) throws otherwise.
        char first = structure.charAt(0);
        if (first < '\ud800') {
            flags = first;
            return;
        }
        // Characters at or above 0xD800 carry 13 bits each; the first one below that ends the value.
        int value = first & 0x1fff;
        int shift = 13;
        int position = 1;
        char next;
        while (true) {
            int nextPosition = position + 1;
            next = structure.charAt(position);
            if (next < '\ud800') {
                break;
            }
            value |= (next & 0x1fff) << shift;
            shift += 13;
            position = nextPosition;
        }
        // The terminating character supplies the top bits, for example 0xD801 followed by 0x0005
        // gives 1 | 5 << 13 = 40961.
        flags = value | next << shift;
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 1 set gives 1; otherwise bit 4 set gives 3, and any other flags give 2, for example
        // flags 0 gives 2.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
