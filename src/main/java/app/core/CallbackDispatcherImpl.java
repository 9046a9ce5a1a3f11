package app.core;

/**
 * The registry's dispatcher as navigators use it: the list of navigators that get callbacks,
 * which a navigator joins when attached and leaves when its scope is cancelled.
 */
public interface CallbackDispatcherImpl extends CallbackDispatcher {

    /**
     * Call when the navigator is attached.
     */
    void add(BaseNavigator navigator);

    /**
     * Call when its scope is cancelled.
     */
    void remove(BaseNavigator navigator);
}
