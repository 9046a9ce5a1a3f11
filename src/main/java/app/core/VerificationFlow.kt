/*
 * Gets the user's data for email verification, showing a dialog and then waiting on the gateway's
 * confirmation whenever the launcher model holds none.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class VerificationFlow(
    val client: AppInstallTracker,
    val result: VerificationResultStore,
    val launcherModel: LauncherModel,
    val helper: CoroutineScope,
    val scope: VerificationScope,
    val gateway: VerificationGateway,
    val analytics: AnalyticsTracker,
) {

    suspend fun verifyEmail(): Result<UserData> {
        // Data the launcher model already holds needs no new confirmation
        launcherModel.currentUserData()?.let { return Result.success(it) }
        val data = DialogPresenter.update(client, ActionDispatcher(8))

        // Any dialog outcome other than POSITIVE throws CancellationException instead of returning
        // a failed Result, so callers see a cancellation.
        if (data != ActionResult.POSITIVE) {
            throw CancellationException("User canceled email verification")
        }

        return gateway.awaitConfirmation(true)
    }
}
