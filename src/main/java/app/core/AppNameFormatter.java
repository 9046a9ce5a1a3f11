package app.core;

import java.util.function.Function;

/**
 * Collection helpers.
 */
public final class AppNameFormatter {
    private AppNameFormatter() {
    }

    /**
     * Joins the items, each turned to text by transform (where null, the item itself), with
     * separator between them; a null prefix or postfix is empty. mask is the default-argument
     * mask of the call.
     */
    public static <T> String joinToString(Iterable<T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function<? super T, ?> transform, int mask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (T item : items) {
            // The separator goes before every item but the first. For example, a, b and c with ",
            // " give "a, b, c"; no items give the prefix and postfix alone.
            if (!first) {
                builder.append(separator);
            }
            first = false;
            // append(Object) writes a null item, or a null result of transform, as "null".
            builder.append(transform != null ? transform.apply(item) : item);
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }

    /**
     * The selection's apps, each turned to text by transform and joined by separator (", " where
     * null); mask is the default-argument mask of the call.
     */
    public static String format(AppSelection selection, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<Object, ?> transform, int mask) {
        // transform must not be null here: taking its method reference throws NullPointerException
        // at once.
        return joinToString((Iterable<Object>) selection.selectedApps, separator == null ? ", " : separator, prefix,
                postfix, transform::invoke, mask);
    }
}
