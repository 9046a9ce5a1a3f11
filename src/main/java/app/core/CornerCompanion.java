package app.core;

/**
 * Companion object of Corner.
 */
public final class CornerCompanion {
}
