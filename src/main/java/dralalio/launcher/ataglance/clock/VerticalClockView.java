package dralalio.launcher.ataglance.clock;

/**
 * The vertical clock, hours above minutes; nothing here draws it, there is only the color pattern
 * its style stores.
 */
public final class VerticalClockView {
    /**
     * A holder for nested types only; it is never instantiated.
     */
    private VerticalClockView() {
    }

    /** Which of the style's colors each part of the clock is drawn in. */
    public static final class ColorPattern {
        public static final Companion Companion = new Companion();

        /** Serialization companion; callers only load it. */
        public static final class Companion {
            /**
             * Private: only the static instance exists.
             */
            private Companion() {
            }
        }

        /** One of the style's two colors, as its primary_color and secondary_color name them. */
        public enum Color {
            /**
             * Each value names one of the style's two colours.
             */
            PRIMARY,
            SECONDARY
        }
    }
}
