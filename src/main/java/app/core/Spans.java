package app.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Appends spans to built texts.
 */
public final class Spans {
    private Spans() {
    }

    /** Appends one space that the span covers, as an inline icon needs. */
    public static SpannableStringBuilder appendSpan(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append(' ');
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the space outside the
        // span.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
