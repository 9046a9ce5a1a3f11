package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Loads segments (icon and feed entries) from a source, per user profile. */
public final class SegmentLoader {
    private SegmentLoader() {
    }

    /**
     * The source's segments (each element when it is Iterable, else the source itself) that the
     * profile filter accepts, all of them when there is no filter; null segments are skipped.
     * The boolean and the Kotlin default mask are not used.
     */
    public static List loadDefault(Object source, SegmentAppender appender, Function1 profileFilter, boolean unused, int defaults) {
        List segments = new ArrayList();
        // Any non-Iterable source, null included, is treated as a one-item list, so a null source
        // ends in an empty result.
        Iterable items = source instanceof Iterable ? (Iterable) source : java.util.Collections.singletonList(source);
        for (Object item : items) {
            // Only Boolean.TRUE keeps an item. A filter that answers null or a non-Boolean drops
            // it.
            if (profileFilter == null || Boolean.TRUE.equals(profileFilter.invoke(item))) SegmentAppender.append(segments, item);
        }
        return segments;
    }
}
