package app.core;

/**
 * A result made once and handed back unchanged by every call of the block that holds it.
 */
public final class SharedResult {
}
