package app.core;

/**
 * The sound player component of the registry, built by SingleRoute(28) with no dependencies; no
 * code calls a member of it.
 */
public final class SoundPlayer {
}
