package app.core;

/**
 * The launcher setup component the first-start dialog receives; the dialog calls no member of it.
 */
public final class LauncherSetup {
}
