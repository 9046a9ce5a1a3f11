package app.core;

import android.appwidget.AppWidgetProviderInfo;

/**
 * AppWidgetProviderInfo fields of newer APIs; callers check FeatureFlags first.
 */
public final class WidgetInfoUtils {
    private WidgetInfoUtils() {
    }

    /** The widget's feature flags (API 28): 1 reconfigurable, 4 configuration optional. */
    public static int getWidgetFlags(AppWidgetProviderInfo info) {
        // This field exists only from API 28, so reading it on an older device fails at run time.
        return info.widgetFeatures;
    }

    /** The default height of the widget in cells (API 31), 0 where it names none. */
    public static int getCellSpan(AppWidgetProviderInfo info) {
        // Exists only from API 31; the same rule applies.
        return info.targetCellHeight;
    }
}
