package app.core;

import java.util.List;

/**
 * Adds a segment to a list unless it is null.
 */
public final class SegmentAppender {
    private SegmentAppender() {
    }

    public static void append(List list, Object segment) {
        if (segment != null) {
            list.add(segment);
        }
    }
}
