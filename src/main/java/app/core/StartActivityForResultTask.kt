package app.core

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts intent with options for a result under requestCode and waits for that result. */
internal class StartActivityForResultTask(
    private val presenter: DefaultLauncherPresenter,
    private val intent: Intent,
    private val options: Bundle?,
    completion: Continuation<*>?,
    private val requestCode: Int
) : suspend (CoroutineScope) -> ActivityResult? {
    /**
     * Needs updateStore to be a ServiceHandler or the cast throws; the handler's result may be
     * null and is passed on as is.
     */
    override suspend fun invoke(scope: CoroutineScope): ActivityResult? =
        (presenter.updateStore as ServiceHandler).handle(intent, requestCode, options) as ActivityResult?
}
