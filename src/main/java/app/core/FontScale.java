package app.core;

import dralalio.launcher.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The font scales the font dialog offers: the factor text sizes are multiplied by, and the label
 * shown for it.
 */
public enum FontScale {
    /**
     * Steps of 0.15 around 1.0. Example: 16sp text at LARGE shows at 18.4sp. Listeners compare
     * these floats exactly.
     */
    SMALL(0.85f, R.string.font_scale_small),
    DEFAULT(1.0f, R.string.font_scale_default),
    LARGE(1.15f, R.string.font_scale_large),
    LARGEST(1.3f, R.string.font_scale_largest);

    /** The scales in declaration order, smallest first. */
    public static final EnumEntries<FontScale> entries = EnumEntriesKt.enumEntries(values());

    public final float value;
    public final int labelRes;

    FontScale(float value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }
}
