package app.core;

/** Registry component; GlowScreen receives it from the registry. */
public final class CrashReporter {
}
