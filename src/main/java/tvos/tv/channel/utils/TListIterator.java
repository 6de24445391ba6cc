/*
 * Iterator over a list that forwards hasNext and next to the list's own iterator.
 */
package tvos.tv.channel.utils;

import java.util.Iterator;
import java.util.List;

/**
 * Iterates over the result of a channel query.
 */
public class TListIterator<T> implements Iterator<T> {
    /**
     * remove is not overridden, so Iterator's default method throws UnsupportedOperationException.
     */
    private final Iterator<T> mIterator;

    public TListIterator(List<T> items) {
        mIterator = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return mIterator.hasNext();
    }

    @Override
    public T next() {
        return mIterator.next();
    }
}
