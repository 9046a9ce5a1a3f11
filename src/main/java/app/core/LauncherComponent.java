package app.core;

/** A component of the launcher, as SesameIntegration declares itself; it has no members. */
public interface LauncherComponent {
}
