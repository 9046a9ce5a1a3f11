package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DisposableHandle;

/**
 * Handle for a value parked in a {@link SlotRing} slot. Removing it clears the slot if the slot
 * is still pending and still holds this handle.
 */
public final class RingSlotRemover implements DisposableHandle {
    /**
     * Every ring operation locks on this ring instance, so removal does the same.
     */
    public final SlotRing cache;
    public final long index;
    public final Object value;
    public final Continuation owner;

    public RingSlotRemover(SlotRing cache, long index, Object value, Continuation owner) {
        this.cache = cache;
        this.index = index;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        synchronized (this.cache) {
            // Slots before the head are already consumed; the array length is a power of two.
            if (this.index >= this.cache.headIndex() && this.cache.slots[(int) this.index & (this.cache.slots.length - 1)] == this) {
                RingSlots.set(this.cache.slots, this.index, RingSlots.EMPTY);
                // The tail is trimmed only when this handle actually emptied its slot.
                this.cache.trimTail();
            }
        }
    }
}
