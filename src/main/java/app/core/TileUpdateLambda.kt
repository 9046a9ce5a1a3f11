package app.core

import android.view.View

// Suspending view handler that runs the updater's update with the given flag.
internal fun tileUpdateLambda(updater: TileUpdater, flag: Boolean): suspend (ActionScope, View) -> Unit =
    { _, _ ->
        TileUpdater.update(updater, flag)
    }
