package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The icon of one dialog row: a drawable resource with an optional tint colour.
 */
public class ItemIcon {
    public final int iconRes;
    public final Integer color;

    public ItemIcon(int iconRes, Integer color) {
        this.iconRes = iconRes;
        this.color = color;
    }

    public Drawable load(Context context) {
        // Only the resource is loaded here; color is used only by apply.
        return context.getDrawable(iconRes);
    }

    /** Shows icon (an ItemIcon, a Drawable or a drawable resource id) in view; false for none. */
    static boolean apply(Object icon, ImageView view) {
        if (icon instanceof ItemIcon) {
            ItemIcon item = (ItemIcon) icon;
            view.setImageResource(item.iconRes);
            if (item.color != null) {
                // With a null color, the view's current tint list is not touched.
                view.setImageTintList(ColorStateList.valueOf(item.color));
            }
        } else if (icon instanceof Drawable) {
            view.setImageDrawable((Drawable) icon);
        } else if (icon instanceof Integer && (Integer) icon != 0) {
            view.setImageResource((Integer) icon);
        } else {
            // Null and any other type leave the view unchanged and report no icon.
            return false;
        }
        return true;
    }
}
