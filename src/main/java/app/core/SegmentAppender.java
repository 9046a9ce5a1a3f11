package app.core;

import java.util.List;

/**
 * Adds a segment to a list unless it is null.
 */
public final class SegmentAppender {
    private SegmentAppender() {
    }

    /** The path to a settings page: the three titles joined by " › ". */
    public static CharSequence buildSegment(android.content.Context context, int firstRes, int secondRes, int thirdRes) {
        // Concatenation turns each text into a plain String, so spans are lost. The result reads
        // like "A › B › C".
        return context.getText(firstRes) + " › " + context.getText(secondRes) + " › " + context.getText(thirdRes);
    }

    public static void append(List list, Object segment) {
        // Null is dropped, so the list never gains a null element.
        if (segment != null) {
            list.add(segment);
        }
    }
}
