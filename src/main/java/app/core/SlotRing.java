package app.core;

/**
 * Ring of slots addressed by an ever-growing long index; the array length is a power of two and
 * the live slots run from the head for size slots.
 */
public final class SlotRing {
    public Object[] slots;
    public long head;
    public int size;

    public final long headIndex() {
        return head;
    }

    /**
     * Drops emptied slots from the tail, so the ring ends at its last live value.
     */
    public final void trimTail() {
        // The mask works because the length is a power of two. With 8 slots, index 11 lands in
        // slot 3.
        while (size > 0 && slots[(int) (head + size - 1) & (slots.length - 1)] == RingSlots.EMPTY) {
            size--;
            // The dropped slot is nulled so it holds no reference.
            RingSlots.set(slots, head + size, null);
        }
    }
}
