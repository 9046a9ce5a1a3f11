package dralalio.launcher.theming;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.SchemeTonalSpot;

/** A theme's colours generated from a seed colour: its primary and background colour. */
public final class ColorPalette {
    public static final Companion Companion = new Companion();

    public final int primary;
    public final int background;

    public ColorPalette(int primary, int background) {
        this.primary = primary;
        this.background = background;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The Material tonal-spot scheme of the seed, light or dark. The second seed colour only
         * shapes the secondary colours, which this palette does not hold.
         */
        public final ColorPalette generate(int seedArgb, int secondSeedArgb, boolean dark) {
            DynamicScheme scheme = new SchemeTonalSpot(Hct.fromInt(seedArgb), dark, 0.0);
            MaterialDynamicColors colors = new MaterialDynamicColors();
            return new ColorPalette(colors.primary().getArgb(scheme), colors.background().getArgb(scheme));
        }
    }
}
