package app.core;

/**
 * Hands out the scope that list loads run in.
 */
public final class Dispatcher {
    /** The scope the loads take their IO dispatcher from. */
    public final Object scope;

    public Dispatcher(Object scope) {
        this.scope = scope;
    }
}
