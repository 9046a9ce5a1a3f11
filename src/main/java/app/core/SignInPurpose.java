package app.core;

/**
 * Verification to sign in.
 */
public final class SignInPurpose extends VerifyPurpose {
}
