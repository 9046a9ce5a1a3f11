package app.core;

/** LookupService's Kotlin companion; callers only load it. */
public final class LookupServiceCompanion {
}
