package app.core;

/**
 * The directive that CommonUtils.registerDefaultHandler registers.
 */
public final class DefaultListener {
}
