package app.core;

import android.content.Context;

/**
 * Registry component built by ProviderFactory 14 from the dependencies it resolves.
 */
public final class ScreenPresenter implements ScreenRouter {
    public final AppContextHolder appContextHolder;
    public final Context context;
    public final ActionContext actionContext;
    public final Dispatcher dispatcher;
    public final HeaderScreen headerScreen;

    /**
     * Every dependency comes in through the constructor and stays final, so the presenter never
     * swaps or creates its own; the registry supplies all five.
     */
    public ScreenPresenter(AppContextHolder appContextHolder, Context context, ActionContext actionContext, Dispatcher dispatcher, HeaderScreen headerScreen) {
        this.appContextHolder = appContextHolder;
        this.context = context;
        this.actionContext = actionContext;
        this.dispatcher = dispatcher;
        this.headerScreen = headerScreen;
    }
}
