package app.core;

/**
 * What the toolbar search is told about the search and the layout it sits in.
 */
public interface SearchStateListener {

    /**
     * Starting, clearing and dismissing a search each have their own call, and an implementation
     * answers all three.
     */
    void onSearchStarted();

    void onSearchCleared();

    void onSearchDismissed();

    /** The toolbar's margins and height changed to layoutConfig. */
    void onLayoutConfigChanged(ToolbarLayout layoutConfig);

    /** The search field gained (true) or lost (false) focus. */
    void onFocusChanged(boolean hasFocus);
}
