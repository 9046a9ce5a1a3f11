package app.core;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Text with HTML markup (bold and such) as styled text. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned fromHtml(String html) {
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
