package app.core;

/**
 * A value that is known by its id.
 */
public final class IdHolder {
    public final Object id;

    public IdHolder(Object id) {
        this.id = id;
    }
}
