package app.core;

/**
 * Slot access for a {@link SlotRing}: EMPTY marks a slot whose value was removed.
 */
public final class RingSlots {
    public static final Object EMPTY = new Object();

    private RingSlots() {
    }

    /**
     * The index wraps by the array length, which is a power of two.
     */
    public static void set(Object[] slots, long index, Object value) {
        // Masking needs a power-of-two length: with 8 slots, index 10 lands in slot 2.
        slots[(int) index & (slots.length - 1)] = value;
    }
}
