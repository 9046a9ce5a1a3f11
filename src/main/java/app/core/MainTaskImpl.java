package app.core;

import java.util.ArrayDeque;

/**
 * The registry's MainTask (ExtraRoute(20), a factory): keeps the back stack that navigators push
 * themselves onto when shown and remove themselves from when closed.
 */
public final class MainTaskImpl implements MainTask {
    /**
     * ArrayDeque takes no null elements; push and pop both work at the head.
     */
    public final ArrayDeque<Object> backStack = new ArrayDeque<>();
}
