/*
 * Single-method contract for objects that hand out a raw, untyped Iterator.
 */
package app.core;

import java.util.Iterator;

public interface IteratorProvider {
    Iterator iterator();
}
