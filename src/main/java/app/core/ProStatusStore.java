package app.core;

/**
 * Whether the pro screen is offered.
 */
public final class ProStatusStore {
    public boolean proScreenVisible;

    public boolean isProScreenVisible() {
        return proScreenVisible;
    }
}
