package app.core;

/** Registry component passed to SesameIntegration, which does not keep it. */
public final class AppContextHolder {
}
