package app.core;

/**
 * What a view action runs in: the loader it starts while the action is performed.
 */
public final class ActionScope {
    public final Object loader;

    public ActionScope(Object loader) {
        this.loader = loader;
    }
}
