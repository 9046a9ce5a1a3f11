package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Waits while the home app chooser is open, until the launcher resumes. Index 0 then checks
 * whether the launcher is now default, which tells the listeners of a change; index 1 only waits.
 */
internal class HomeChooserWatchTask(
    private val presenter: DefaultLauncherPresenter,
    completion: Continuation<*>?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (presenter.updateStore as ServiceHandler).resumeSignal.await()
        // Tested only after the wait, so the default check runs once the launcher has resumed.
        if (index == 0) {
            (presenter.settings as NavigationSettings).checkDefaultLauncher(false)
        }
    }
}
