package app.core;

/**
 * The icon at the end of a "see all" row, such as the expand arrow.
 */
public final class EndIcon extends ItemIcon {
    /**
     * color may be null and is handed to ItemIcon as given.
     */
    public EndIcon(int iconRes, Integer color) {
        super(iconRes, color);
    }
}
