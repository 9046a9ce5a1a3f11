package app.core;

/**
 * Why the user verifies an account: to sign in, to change the account, or to add one.
 */
public abstract class VerifyPurpose {
}
