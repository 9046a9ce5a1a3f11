package app.core;

/**
 * One of the app list's sort orders, by its code.
 */
public final class SortType {
    public static final Companion Companion = new Companion();
    public final int code;

    private SortType(int code) {
        this.code = code;
    }

    public static final class Companion {
        private Companion() {
        }

        public SortType create(int code) {
            // Each call makes a new instance; with no equals, compare code, not references.
            return new SortType(code);
        }
    }
}
