package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Verifies the account the user chose in the sign-in choice (BlockDispatcher 9) in [scope]: an
 * e-mail through [VerificationFlow.verifyEmail], Google through the flow's gateway sign-in, over
 * [context] the "Loading…" wait (SwitchTask 25) and, if the gateway fails, "Google sign-in unavailable" (26).
 * [onVerified] gets the user data of a confirmed account; anything else ends without it.
 */
fun verifyAccount(type: AccountType, flow: VerificationFlow, scope: CoroutineScope, context: Context, onVerified: (UserData) -> Unit): Job =
    scope.launch {
        val result = if (type == AccountType.EMAIL) flow.verifyEmail() else {
            // Only the gateway path shows the wait dialog; e-mail verification shows none.
            val wait = BackupManager.showDialog(context, SwitchTask(25))
            // The wait is dismissed first, so it never stays under the failure dialog. A failure
            // never reaches onVerified.
            flow.gateway.awaitConfirmation(true).also { wait.dismiss(); if (it.isFailure) BackupManager.showDialog(context, SwitchTask(26)) }
        }
        result.onSuccess(onVerified)
    }
