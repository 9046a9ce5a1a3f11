package app.core;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the text rows of list screens: a text (or the string textRes names) beside an icon.
 */
public final class ItemFactory {
    public final Context context;

    public ItemFactory(Context context) {
        this.context = context;
    }

    /**
     * A text row; the arguments other than the text, its resource and the icon are the call's
     * row options and default-argument residue, not read here.
     */
    public static ListItem create(ItemFactory factory, int textRes, CharSequence text, int style, int flags, Object tag, int level,
            int iconRes, Object action, Object subtitle, boolean enabled, Object extra, long id, Object payload, int mask) {
        // A non-null text wins; textRes is looked up only when text is null. The other parameters
        // are not read.
        return new TextRow(text != null ? text : factory.context.getText(textRes), iconRes);
    }

    /** A row of text with its icon at the start. */
    public static final class TextRow extends ListItem {
        public final CharSequence text;
        public final int iconRes;

        public TextRow(CharSequence text, int iconRes) {
            super(0);
            this.text = text;
            this.iconRes = iconRes;
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder) {
            // The holder's view must be a TextView, or this cast throws.
            TextView view = (TextView) holder.itemView;
            view.setText(text);
            // The icon goes at the relative start, so it moves to the right in right-to-left
            // layouts; an iconRes of 0 shows none.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
    }
}
