package app.core;

import android.text.SpannableStringBuilder;

/**
 * Span helpers for built texts.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /** Appends one character that carries span (such as an icon drawn in its place). */
    public static SpannableStringBuilder appendSpan(SpannableStringBuilder builder, Object span) {
        return builder.append(" ", span, 0);
    }
}
