package app.core;

/**
 * A component known by its index.
 */
public final class IndexedComponent implements Component {
    public final int index;

    public IndexedComponent(int index) {
        this.index = index;
    }
}
