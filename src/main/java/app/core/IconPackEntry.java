package app.core;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;

/**
 * One entry of the icon pack list: the pack's id and the label the list is sorted by.
 */
public final class IconPackEntry {
    public final String id;
    public final String label;

    public IconPackEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /** Entries are the same pack when their ids are equal, so a pack found twice is listed once. */
    @Override
    public boolean equals(Object other) {
        // The label is ignored: one id under two labels is still one entry. equals and hashCode
        // both use only the id, so they stay consistent in sets.
        return other instanceof IconPackEntry && id.equals(((IconPackEntry) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /** The entry of a built-in Anycons config, under the Anycons label. */
    public static IconPackEntry fromAnycons(AnyconsConfig config, Context context) {
        // The id is the config's encoded form, so each config is its own entry though all share
        // one label.
        return new IconPackEntry(config.encode(), context.getString(R.string.anycons));
    }
}
