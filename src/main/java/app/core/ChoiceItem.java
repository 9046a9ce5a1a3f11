package app.core;

/**
 * The icon slot of one font-scale option: the option's position in the chooser and its factor,
 * with no tint. It draws no image, so the row shows only its scaled label.
 */
public final class ChoiceItem {
    public final int index;
    /**
     * Scales the label's text size for this option.
     */
    public final float factor;
    /**
     * Null here means no tint.
     */
    public final Integer color;

    public ChoiceItem(int index, float factor, Integer color) {
        this.index = index;
        this.factor = factor;
        this.color = color;
    }
}
