package app.core;

import android.content.Context;

/**
 * Builds option rows: the title is the given text, or else the title resource's text.
 */
public final class OptionFactory {
    public final Context context;

    public OptionFactory(Context context) {
        this.context = context;
    }

    /**
     * An option row for key with a fresh id; icon, flags and summary are what the row would show
     * beside its title. mask is the default-argument mask of the call.
     */
    public static LabeledItem create(OptionFactory factory, ActionKey key, int icon, int titleRes, String title, int flags, String summary, int mask) {
        // Ids come from a shared atomic counter, so rows made on different threads still get
        // distinct ids.
        LabeledItem item = new LabeledItem(key, IdCounter.counter.getAndIncrement(), 0);
        // A non-null title wins, even an empty one; titleRes is read only when title is null.
        item.title = title != null ? title : factory.context.getString(titleRes);
        return item;
    }
}
