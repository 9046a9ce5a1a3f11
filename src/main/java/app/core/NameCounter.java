package app.core;

/**
 * Numbers names in order: kind is the number the next name gets.
 */
public final class NameCounter {
    public int kind;
}
