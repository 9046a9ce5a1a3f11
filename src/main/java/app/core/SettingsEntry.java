package app.core;

import java.util.List;

/**
 * A setting chosen from a list: its title, its choices by key and label, the key now chosen, and
 * what a new choice is handed to.
 */
public final class SettingsEntry {
    public final CharSequence title;
    public final List<Object> keys;
    public final List<CharSequence> labels;
    public final Object selected;
    public final Object onSelected;

    public SettingsEntry(CharSequence title, List<Object> keys, List<CharSequence> labels, Object selected,
            Object onSelected) {
        this.title = title;
        this.keys = keys;
        this.labels = labels;
        this.selected = selected;
        this.onSelected = onSelected;
    }

    /** Fills sheet with the entry's choices, the chosen one checked. */
    public static void buildSheet(SettingsEntry entry, ListPreference sheet) {
        // Title comes first, then one option per key, then the checked key, then the handler.
        sheet.setTitle(entry.title, null);
        // Keys and labels pair up by index, so labels must hold at least as many items as keys. An
        // empty keys list leaves the sheet with no options.
        for (int i = 0; i < entry.keys.size(); i++) {
            DialogFactory.addOption(sheet, entry.keys.get(i), entry.labels.get(i), null, null, null, null, false,
                    false, null, null, 1020);
        }
        sheet.setSelectedKey(entry.selected);
        DialogFactory.setOnSelected(sheet, entry.onSelected);
    }
}
