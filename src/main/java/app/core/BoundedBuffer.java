package app.core;

/**
 * A buffer that holds at most capacity items.
 */
public final class BoundedBuffer {
    public final int capacity;

    /**
     * Stored as given; zero or a negative value is not rejected here.
     */
    public BoundedBuffer(int capacity) {
        this.capacity = capacity;
    }
}
