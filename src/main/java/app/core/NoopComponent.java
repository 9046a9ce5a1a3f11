package app.core;

/**
 * A component that does nothing; kind tells which one it stands for.
 */
public final class NoopComponent {
    public final int kind;

    public NoopComponent(int kind) {
        this.kind = kind;
    }
}
