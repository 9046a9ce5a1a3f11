/*
 * Presents the values of an ArrayStorage as a raw java.util.Collection that reads and removes
 * straight through to the storage, so each change shows in the storage itself. Lookups use
 * indexOf, reads use size and valueAt, and removals use removeAt. Adding throws
 * UnsupportedOperationException.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * {@link Collection} view of the values of an {@link ArrayStorage}.
 */
public final class ArrayBackedCollection implements Collection {
    public final ArrayStorage list;

    public ArrayBackedCollection(ArrayStorage list) {
        this.list = list;
    }

    @Override
    public int size() {
        // Reads the storage size directly, with no copy taken.
        return list.size();
    }

    @Override
    public boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        // Membership is an indexOf search, where a negative index means absent.
        return list.indexOf(o) >= 0;
    }

    @Override
    public Iterator iterator() {
        return new ArrayBackedIterator(list, 1);
    }

    @Override
    public Object[] toArray() {
        int size = list.size();
        Object[] arr = new Object[size];
        for (int i = 0; i < size; i++) {
            arr[i] = list.valueAt(i);
        }
        return arr;
    }

    @Override
    public Object[] toArray(Object[] storage) {
        int size = list.size();
        Object[] arr;
        // A caller array that is big enough is filled in place; otherwise a new array of its
        // component type and exact size is made, so a String[0] with 3 values yields a new
        // String[3].
        if (storage.length >= size) {
            arr = storage;
        } else {
            arr = (Object[]) Array.newInstance(
                    storage.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            arr[i] = list.valueAt(i);
        }
        // The slot just after the last value is set to null, as the Collection contract asks, so a
        // 5-slot array holding 3 values gets null at index 3.
        if (arr.length > size) {
            arr[size] = null;
        }
        return arr;
    }

    @Override
    public boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object o) {
        // Only the first matching value is removed.
        int index = list.indexOf(o);
        if (index >= 0) {
            list.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean containsAll(Collection c) {
        // An empty argument collection yields true.
        for (Object element : c) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection c) {
        boolean modified = false;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object element = list.valueAt(i);
            if (c.contains(element)) {
                // After a removal, i and size both drop by one, so the same index is read again as
                // though it now holds the next value, and the bound tracks the shorter storage.
                list.removeAt(i);
                i--;
                modified = true;
                size--;
            }
        }
        return modified;
    }

    @Override
    public boolean retainAll(Collection c) {
        int size = list.size();
        boolean modified = false;
        for (int i = 0; i < size; i++) {
            Object element = list.valueAt(i);
            if (!c.contains(element)) {
                // Uses the same step-back as removeAll, here dropping the values the argument
                // lacks.
                list.removeAt(i);
                i--;
                modified = true;
                size--;
            }
        }
        return modified;
    }

    @Override
    public void clear() {
        list.clear();
    }
}
