package app.core;

import android.content.Context;

/**
 * What an options sheet's presenter works with; the sheet reads the favorites, widget host, pro
 * status, option factory and screen info itself.
 */
public final class Dependencies {
    /**
     * Public and mutable, filled field by field; any field left unset stays null. Most are typed
     * Object, so readers must cast them.
     */
    public Object appRepository;
    public Object shortcutRepository;
    public Object iconRepository;
    public Object widgetHost;
    public Object feedRepository;
    public Object userManager;
    public Object packageHelper;
    public Object proStatus;
    public Object navigator;
    public Object dialogHelper;
    public Object preferences;
    public Object themeManager;
    public Context context;
    public Object favoritesRepository;
    public Object hiddenAppsRepository;
    public Object searchRepository;
    public Object gestureSettings;
    public Object layoutSettings;
    public Object clockSettings;
    public Object wallpaperManager;
    public Object eventBus;
    public Object uiScope;
    public Object popupManager;
    public OptionFactory optionFactory;
    public SheetScreenInfo screenInfo;
}
