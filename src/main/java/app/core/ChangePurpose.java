package app.core;

/**
 * Verification to change the signed-in account.
 */
public final class ChangePurpose extends VerifyPurpose {
}
