package app.core

/**
 * The app usage store, holding the handlers that refresh their theme on its request.
 */
class AppUsageStoreImpl : AppUsageStore {
    /**
     * Handlers are added to and removed from this set directly.
     */
    val listeners = ListenerSet<ThemeRefreshHandler>()
}
