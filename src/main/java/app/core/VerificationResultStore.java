package app.core;

/**
 * Where verification results are kept, as VerificationFlow receives it from the registry; no
 * first-commit line calls a member of it.
 */
public interface VerificationResultStore {
}
