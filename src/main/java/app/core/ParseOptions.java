package app.core;

/**
 * Options a schema reads encoded bytes with (MessageSchema.mergeFromBytes).
 */
public final class ParseOptions {
}
