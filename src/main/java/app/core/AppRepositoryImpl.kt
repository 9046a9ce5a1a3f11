package app.core

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app repository: the events posted to it, and the version of its layer, which a refresh
 * raises so that what is built from the layer is built again. As the ServiceHandler it starts
 * intent requests from the home screen (host) and tells when the home screen next resumes.
 */
class AppRepositoryImpl : AppRepository, ServiceHandler {
    /**
     * When no one is collecting, tryEmit drops the event. With collectors, it fails once 16 events
     * wait, and post does not wait or retry.
     */
    val events = MutableSharedFlow<RepositoryEvent>(extraBufferCapacity = 16)
    val layerVersion = MutableStateFlow(0)

    /** The home screen that requests start from, set while it exists. */
    var host: ComponentActivity? = null
    private var nextResume = CompletableDeferred<Unit>()

    override val resumeSignal: Deferred<Unit>
        get() = nextResume

    /** Raises the layer version; the home screen, built from the layer, is built again (recreated). */
    fun refreshLayer(scope: CoroutineScope) {
        scope.launch {
            // update is atomic, so concurrent refreshes each raise the version by exactly one.
            layerVersion.update { it + 1 }
            host?.recreate()
        }
    }

    fun post(event: RepositoryEvent) {
        events.tryEmit(event)
    }

    /** The home screen resumed: completes the current resume signal and arms the next. */
    fun onResume() {
        // The next signal is armed before this one completes, so a waiter that reads resumeSignal
        // again on waking gets the following resume.
        val resumed = nextResume
        nextResume = CompletableDeferred()
        resumed.complete(Unit)
    }

    /**
     * Starts intent for a result from the home screen (extra: the launch options Bundle) and waits
     * for that ActivityResult; null without a home screen.
     */
    override suspend fun handle(intent: Intent, code: Int, extra: Any?): Any? {
        val activity = host ?: return null
        if (extra is Bundle) {
            // The StartActivityForResult contract reads this extra as the options for starting the
            // activity.
            intent.putExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE, extra)
        }
        val result = CompletableDeferred<ActivityResult>()
        // This is registered on the registry without a lifecycle owner, so it works after the
        // activity has started but must be unregistered by hand. The finally does so even when the
        // wait is cancelled.
        val launcher = activity.activityResultRegistry.register(
            "request_$code", ActivityResultContracts.StartActivityForResult()
        ) { result.complete(it) }
        launcher.launch(intent)
        return try {
            result.await()
        } finally {
            launcher.unregister()
        }
    }
}
