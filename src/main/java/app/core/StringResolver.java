package app.core;

/** A secondary type under which a registered component is also resolved. */
public interface StringResolver {
}
