package app.core

/** Confirms the user's account and hands back their data. */
interface VerificationGateway {
    /** Waits for the confirmation; the flag asks it to sign in when needed. */
    suspend fun awaitConfirmation(signIn: Boolean): Result<UserData>
}
