package app.core;

/**
 * A part that a composite is built from; it declares no members.
 */
public interface Component {
}
