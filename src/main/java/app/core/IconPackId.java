package app.core;

/**
 * The id of an icon pack; ids of the built-in Anycons pack start with "~nld.".
 */
public final class IconPackId {
    public final String value;

    public IconPackId(String value) {
        this.value = value;
    }

    public static boolean isAnycons(String id) {
        // Throws on a null id; chosen checks for null before calling this.
        return id.startsWith("~nld.");
    }
}
