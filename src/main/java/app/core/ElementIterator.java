package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates the elements of a list from a start index to its end.
 */
public final class ElementIterator implements Iterator<Object> {
    private final List<?> elements;
    private int index;

    public ElementIterator(int start, List<?> elements) {
        // A start at or past the size yields nothing.
        this.index = start;
        this.elements = elements;
    }

    @Override
    public boolean hasNext() {
        // The size is read on each call, so elements added later are still visited.
        return index < elements.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elements.get(index++);
    }
}
