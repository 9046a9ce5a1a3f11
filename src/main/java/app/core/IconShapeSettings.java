package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Icon shape settings, built by ProviderFactory 18: the icon shape dialog reads the stored shape
 * from its preferences and the reshape flag; icon creation reads whether shaping is enabled.
 */
public final class IconShapeSettings implements LauncherSettings {
    public final Context context;
    public final SharedPreferences preferences;
    /** Whether icons are reshaped to the chosen shape. */
    public boolean reshape;
    /** Whether the shape is applied when icons are created. */
    public boolean enabled;

    public IconShapeSettings(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public Boolean getBoolean(String key) {
        return preferences.contains(key) ? Boolean.valueOf(preferences.getBoolean(key, false)) : null;
    }

    /**
     * Opens the icon shape sheet (BlockDispatcher 0) with the stored shape selected; iconPacks is
     * the icon pack screen whose chosen pack the sheet notes.
     */
    public ListPreference showShapeSheet(Context context, ViewModelStore iconPacks) {
        ListPreference sheet = new ListPreference(context);
        new BlockDispatcher(0, new IconShapeState(iconPacks, this)).invoke(sheet);
        sheet.show();
        return sheet;
    }
}
