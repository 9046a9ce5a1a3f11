package app.core;

import android.appwidget.AppWidgetManager;

/**
 * Holds the widget manager that placed widgets are looked up in.
 */
public final class AppWidgetHostHolder {
    public final AppWidgetManager appWidgetManager;

    /**
     * The manager is kept as given for later widget lookups.
     */
    public AppWidgetHostHolder(AppWidgetManager appWidgetManager) {
        this.appWidgetManager = appWidgetManager;
    }
}
