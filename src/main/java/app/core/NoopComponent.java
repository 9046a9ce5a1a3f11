package app.core;

/**
 * A component that does nothing; kind tells which one it stands for.
 */
public final class NoopComponent implements ConfigStore {
    public final int kind;

    public NoopComponent(int kind) {
        // kind is only stored, and this ConfigStore has no behaviour of its own.
        this.kind = kind;
    }
}
