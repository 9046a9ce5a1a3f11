package app.core;

import android.content.Context;

/**
 * The terms notice under a terms sheet: tapping the accept button accepts the privacy policy and
 * terms of service, each a link.
 */
public final class TermsText {
    private TermsText() {
    }

    /**
     * The text is built entirely by buildLegacyTermsText from the same arguments; nothing is added
     * here.
     */
    public static CharSequence build(Context context, TermsUpdate update, String acceptLabel, LinkHandler onFailed) {
        return LegalLinksKt.buildLegacyTermsText(context, update, acceptLabel, onFailed);
    }
}
