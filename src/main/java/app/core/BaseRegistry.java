package app.core;

/**
 * A registry of entries; each subclass decides how its entries are kept.
 */
public abstract class BaseRegistry {
}
