package app.core;

/**
 * The gradient settings a sheet is drawn with; the sheets and settings holders pass it on.
 */
public final class GradientConfig {
}
