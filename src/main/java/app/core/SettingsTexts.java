package app.core;

import android.content.Context;

/**
 * Texts that name settings: the path to a setting ("Settings > Advanced > ..."), formatted strings.
 */
public final class SettingsTexts {
    private SettingsTexts() {
    }

    /** The titles of the resources, joined by " > " in order. */
    public static String settingsPath(Context context, int... titleRes) {
        StringBuilder path = new StringBuilder();
        for (int res : titleRes) {
            // The separator goes only between titles. No titles yield "", and titles Settings and
            // Advanced yield "Settings > Advanced".
            if (path.length() > 0) {
                path.append(" > ");
            }
            path.append(context.getString(res));
        }
        return path.toString();
    }

    public static String formatWithArgs(Context context, int formatRes, FormatArgs args) {
        // The format resource must take as many arguments as args.values supplies.
        return context.getString(formatRes, args.values);
    }
}
