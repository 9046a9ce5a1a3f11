package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Verifies the account the user chose in the sign-in choice (BlockDispatcher 9) in [scope]: an
 * e-mail through [VerificationFlow.verifyEmail], Google through the flow's gateway sign-in.
 * [onVerified] gets the user data of a confirmed account; anything else ends without it.
 */
fun verifyAccount(type: AccountType, flow: VerificationFlow, scope: CoroutineScope, onVerified: (UserData) -> Unit): Job =
    scope.launch {
        val result = if (type == AccountType.EMAIL) flow.verifyEmail() else flow.gateway.awaitConfirmation(true)
        result.onSuccess(onVerified)
    }
