package app.core;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds Anycons icon pack ids ("~nld.", the style's serialized name, then ".OPTION" for each
 * option), the form AnyconsConfig.decode reads.
 */
public final class IconPackIds {
    private IconPackIds() {
    }

    /** A builder that starts with the prefix. */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Appends the style's serialized name; true when no options remain to be appended. */
    public static boolean appendStyle(AnyconsStyle style, StringBuilder builder, List options) {
        // Example: with separator "." and prefix ".", a style serialized as S and options A and B
        // build "~nld.S.A.B".
        builder.append(style.getSerialized());
        // Checked after appending, so the style is written even when there are no options.
        return options.isEmpty();
    }

    /**
     * Appends the options' names, the first after prefix and each further one after separator.
     * defaultsMask is the Kotlin default-argument mask of the callers and carries no data.
     */
    public static void joinTo(List options, StringBuilder builder, String separator, String prefix, int defaultsMask) {
        // A limit of -1 means no truncation, so "..." is never appended; a null transform uses
        // each option's toString.
        CollectionsKt.joinTo(options, builder, separator, prefix, "", -1, "...", null);
    }
}
