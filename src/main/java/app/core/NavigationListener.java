package app.core;

import java.util.List;

/**
 * The host's calls to a navigator: back requests, resume and finish, navigation events, attach
 * changes and changes of the shown app lists.
 */
public interface NavigationListener {

    void onBackRequested();

    void onResumed();

    void onNavigationEvent(MainTask screen);

    void onAttachedChanged(boolean isAttached);

    void onFinish();

    /**
     * The old and new lists arrive together, so one call covers a whole state change.
     */
    void onStateChanged(AppSelection selection, List oldDynamic, List newStack, List oldItems, List newItems, boolean someFlag);
}
