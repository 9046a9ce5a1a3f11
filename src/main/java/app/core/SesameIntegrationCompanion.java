package app.core;

/** SesameIntegration's companion object; it has no members. */
public final class SesameIntegrationCompanion {
}
