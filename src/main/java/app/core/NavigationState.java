package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Navigation and search state shared by the navigators and the toolbar search: the published
 * stack of the active navigator, and whether a search query is entered.
 */
public final class NavigationState {
    /** The stack the active navigator published last; a root navigator publishes currentState. */
    public final MutableLiveData stateHolder = new MutableLiveData();
    /** What a root navigator publishes when it becomes active. */
    public Object currentState;
    /** Set once a root navigator has published currentState; a non-root navigator clears it. */
    public boolean initialized;
    /** The non-root navigator (a BaseNavigator) that published the stack last. */
    public Object activeNavigator;
    /** True while the search query is not empty. */
    public final MutableLiveData<Boolean> searchActive = new MutableLiveData<>(Boolean.FALSE);
    /** The search query published last. */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

    /**
     * Publishes the query; the caller filters the results. The query also decides whether a
     * search is active.
     */
    public final void setSearchQuery(String query) {
        // searchQuery is set before searchActive, so a searchActive observer that reads
        // searchQuery gets the new query. Like any setValue, this must run on the main thread.
        searchQuery.setValue(query);
        // A null query throws here, and an empty one ends the search.
        searchActive.setValue(!query.isEmpty());
    }

    /**
     * Ends an active search before a navigator publishes its state, so a screen that takes over
     * does not start in search mode.
     */
    public final void resetPending() {
        // Observers of searchQuery are notified even when the query was already empty.
        setSearchQuery("");
    }
}
