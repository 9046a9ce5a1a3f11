package app.core;

/**
 * A built-in font by its source number: 0 system, 2 default (Work Sans), 3 Pro (Josefin Sans).
 */
public final class BuiltInFontKey extends FontKey {
    public final int source;

    public BuiltInFontKey(int source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BuiltInFontKey && ((BuiltInFontKey) other).source == source;
    }

    @Override
    public int hashCode() {
        // The hash is source itself, matching equals, which compares only source.
        return source;
    }
}
