package app.core;

/**
 * ExpandableItem's companion object.
 */
public final class ExpandableItemCompanion {
}
