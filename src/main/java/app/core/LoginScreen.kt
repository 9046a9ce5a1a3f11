package app.core

import java.util.concurrent.CancellationException

/**
 * The login component of the registry, built by PriorityRoute(7) with no dependencies. It is the
 * gateway that VerificationFlow waits on; no sign-in provider answers here, so a confirmation
 * ends as cancelled.
 */
class LoginScreen : SessionStore, VerificationGateway {
    /**
     * Always fails with a CancellationException, whether or not signIn is set, so waiters see a
     * cancellation.
     */
    override suspend fun awaitConfirmation(signIn: Boolean): Result<UserData> =
        Result.failure(CancellationException("No sign-in provider"))
}
