package app.core;

/**
 * The review screen component of the registry, built by SingleRoute(4) with no dependencies; no
 * code calls a member of it but its text helper joinItems.
 */
public final class ReviewScreen {

    /**
     * The items as text, each by transform, joined by ", "; past limit items the rest is one
     * truncated marker (Kotlin's "..." when null).
     */
    public static String joinItems(Iterable items, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform) {
        // Prefix and postfix are empty; a limit of -1 means no limit, e.g. limit 2 over a, b, c
        // gives "a, b, ...".
        return kotlin.collections.CollectionsKt.joinToString(items, ", ", "", "", limit, truncated == null ? "..." : truncated, transform);
    }
}
