package app.core;

/**
 * Where verification results are kept, as VerificationFlow receives it from the registry; no
 * code calls a member of it.
 */
public interface VerificationResultStore {
}
