/*
 * An Iterable over raw elements that declares no members of its own.
 */
package app.core;

public interface ElementIterable extends Iterable {
}
