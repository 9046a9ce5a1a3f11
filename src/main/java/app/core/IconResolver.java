package app.core;

/**
 * Makes the row icons of the App icons sheet, tinted in the theme's colour.
 */
public final class IconResolver {
    public final Integer color;

    public IconResolver(Integer color) {
        this.color = color;
    }

    /**
     * Every icon gets the same colour, fixed at construction.
     */
    public ItemIcon resolve(int iconRes) {
        return new ItemIcon(iconRes, color);
    }
}
