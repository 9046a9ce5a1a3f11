package app.core;

/**
 * A text shadow: colour, blur radius and offset in pixels. NO_SHADOW draws none.
 */
public final class TextShadow {
    /**
     * All zero means a transparent colour with no blur and no offset, so nothing is drawn.
     */
    public static final TextShadow NO_SHADOW = new TextShadow(0, 0f, 0f, 0f);
    public final int color;
    public final float radius;
    public final float dx;
    public final float dy;

    public TextShadow(int color, float radius, float dx, float dy) {
        this.color = color;
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextShadow)) {
            return false;
        }
        TextShadow that = (TextShadow) o;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals in step with Float.hashCode in hashCode.
        return color == that.color && Float.compare(radius, that.radius) == 0 && Float.compare(dx, that.dx) == 0
                && Float.compare(dy, that.dy) == 0;
    }

    @Override
    public int hashCode() {
        return ((color * 31 + Float.hashCode(radius)) * 31 + Float.hashCode(dx)) * 31 + Float.hashCode(dy);
    }
}
