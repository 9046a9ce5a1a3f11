package app.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Appends a span that draws over one placeholder character, followed by a narrow no-break space.
 */
public final class SpanBuilderUtils {
    private SpanBuilderUtils() {
    }

    public static SpannableStringBuilder append(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append("?");
        // INCLUSIVE_EXCLUSIVE makes text inserted at the placeholder's start join the span; text
        // inserted after it stays out.
        builder.setSpan(span, start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder.append('\u202f');
    }
}
