package app.core;

/**
 * Verification to add an account.
 */
public final class AddPurpose extends VerifyPurpose {
}
