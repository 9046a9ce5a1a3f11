package app.core;

import android.graphics.drawable.Drawable;

/**
 * An item shown in the Anycons preview: the id its icon is drawn for, and its own drawable.
 */
public interface AnyconsPreviewItem {
    String getIconId();

    /**
     * The item's own drawable, separate from any icon drawn for getIconId.
     */
    Drawable loadDrawable();
}
