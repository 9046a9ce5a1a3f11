package app.core;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;

/**
 * Reads a theme's icon pack id into its ShapeSpec.
 */
public final class ShapeSpecFactory {
    private ShapeSpecFactory() {
    }

    /** SerializationException where the id is not an Anycons icon pack id. */
    public static ShapeSpec parse(String iconPackId) {
        // A decoding failure is not caught here and reaches the caller.
        return new ShapeSpec(AnyconsConfig.decode(iconPackId));
    }
}
