package app.core

/**
 * Refreshes its theme when a source it listens to asks it to.
 */
interface ThemeRefreshHandler {
    suspend fun refreshTheme()
}
