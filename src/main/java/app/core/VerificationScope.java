package app.core;

/**
 * The scope a verification runs in, as VerificationFlow receives it from the registry; no
 * code calls a member of it.
 */
public interface VerificationScope {
}
