package app.core;

/**
 * An entry of a list whose rows can be selected.
 */
public interface SelectableEntry {
}
