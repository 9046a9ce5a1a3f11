package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over an {@link ArrayStorage} by position: offset 0 gives the keys, offset 1 the values.
 * remove deletes the mapping last returned.
 */
public final class ArrayBackedIterator implements Iterator {
    public final ArrayStorage map;
    public final int offset;
    public int size;
    public int index;
    public boolean canRemove;

    public ArrayBackedIterator(ArrayStorage map, int offset) {
        this.map = map;
        this.offset = offset;
        // size is read once and only remove lowers it; changes made to the map by other code are
        // not seen.
        this.size = map.size();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Any offset other than 0 gives values.
        Object result = offset == 0 ? map.keyAt(index) : map.valueAt(index);
        index++;
        // next sets this and remove clears it, so two removes in a row throw
        // IllegalStateException.
        canRemove = true;
        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // The removed mapping's successors shift down one place, so the next call reads the same
        // position again.
        index--;
        size--;
        canRemove = false;
        // For example, after next returns position 2, index is 3; remove sets it back to 2 and
        // removes position 2.
        map.removeAt(index);
    }
}
