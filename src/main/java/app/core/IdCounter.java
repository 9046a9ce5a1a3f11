package app.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The shared counter that option rows without an id of their own take a fresh id from.
 */
public final class IdCounter {
    public static final AtomicLong counter = new AtomicLong();

    private IdCounter() {
    }
}
