package app.core;

import android.appwidget.AppWidgetProviderInfo;

/**
 * App widget helpers.
 */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    /** Whether the widget has a configuration screen that can be opened again after placing it. */
    public static boolean isReconfigurable(AppWidgetProviderInfo info) {
        // Both checks are needed: a configure activity without the reconfigurable feature bit is
        // not enough, and neither is the bit alone.
        return info.configure != null
                && (info.widgetFeatures & AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE) != 0;
    }
}
