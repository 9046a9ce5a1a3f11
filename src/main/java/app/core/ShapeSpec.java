package app.core;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;

/**
 * A theme's icon pack as read from its id: the Anycons config the icons are drawn with.
 */
public final class ShapeSpec {
    public static final Companion Companion = new Companion();

    /**
     * This config is what the pack's icons are drawn with.
     */
    public final AnyconsConfig config;

    public ShapeSpec(AnyconsConfig config) {
        this.config = config;
    }

    /** Kotlin companion; callers only load it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
