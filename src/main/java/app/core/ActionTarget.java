package app.core;

/**
 * Receives the named action that an ActionRunnable carries; the runnable's action code picks which
 * of the three handlers gets the name.
 */
public interface ActionTarget {
    /**
     * Each handler receives only the name; the action code is not passed on.
     */
    void handleFirstAction(String name);

    void handleSecondAction(String name);

    void handleDefaultAction(String name);
}
