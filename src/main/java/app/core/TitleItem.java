package app.core;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list screen's title row: the string titleRes names (or text when given), in large type.
 */
public final class TitleItem extends StackEntry {
    public final CharSequence title;

    /** style, tag and mask are the call's row options and default-argument residue, not read here. */
    public TitleItem(Context context, int titleRes, int style, Object tag, CharSequence text, int mask) {
        super(0);
        // A non-null text wins, and titleRes is then not looked up.
        this.title = text != null ? text : context.getText(titleRes);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        TextView view = (TextView) holder.itemView;
        view.setText(title);
        // 22 is in sp, the unit setTextSize(float) uses, so the title follows the user's font
        // scale.
        view.setTextSize(22);
    }
}
