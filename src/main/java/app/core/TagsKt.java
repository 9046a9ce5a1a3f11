package app.core;

/**
 * Tags a preference row with its key, so the row can be found by it.
 */
public final class TagsKt {
    private TagsKt() {
    }

    public static void apply(PreferenceRow screen) {
        // A null key leaves the row with a null tag.
        screen.tag = screen.key;
    }
}
