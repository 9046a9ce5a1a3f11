package app.core;

/**
 * A theme's colour tokens: the colour scheme of its primary colour.
 */
public final class Tokens {
    public static final Companion Companion = new Companion();

    public final ColorScheme scheme;

    public Tokens(ColorScheme scheme) {
        this.scheme = scheme;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The tokens of the colour scheme seeded by color. */
        public Tokens fromHct(HctColor color) {
            // The colour is turned into ARGB before seeding, so the scheme depends only on that
            // ARGB value.
            return new Tokens(ColorScheme.from(SeedColorKt.seedColorOf(color.toArgb())));
        }
    }
}
