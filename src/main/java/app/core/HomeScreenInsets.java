package app.core;

import android.content.Context;

/**
 * The system bar insets of the home screen a preview lays out for: the signature layout's
 * portrait and landscape start insets and top padding, and the navigation's start inset.
 */
public final class HomeScreenInsets {
    public final Insets signatureLayout;
    public final Insets config;

    public HomeScreenInsets(Insets signatureLayout, Insets config) {
        this.signatureLayout = signatureLayout;
        this.config = config;
    }

    /** The top padding the home screen prefers: a fifth of its height below the top inset. */
    public static int preferredTopPadding(Context context, int height, int topInset) {
        // Example: height 2000 and top inset 80 give 400 + 80 = 480. Integer division drops any
        // remainder of height / 5.
        return height / 5 + topInset;
    }

    /** Insets in pixels. */
    public static final class Insets {
        /**
         * All four values are in pixels.
         */
        public final int start;
        public final int topPadding;
        public final int portraitStart;
        public final int landscapeStart;

        public Insets(int start, int topPadding, int portraitStart, int landscapeStart) {
            this.start = start;
            this.topPadding = topPadding;
            this.portraitStart = portraitStart;
            this.landscapeStart = landscapeStart;
        }
    }
}
