package app.core;

/**
 * The extension support that message schemas share (SchemaRegistry.INSTANCE).
 */
public final class SchemaSupport {
}
