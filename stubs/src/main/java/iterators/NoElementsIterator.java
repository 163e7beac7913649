// Stand-in for the Kotlin runtime's empty iterator (R8-renamed).
package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Only Iterator; Kotlin's EmptyIterator is a ListIterator.
 */
public final class NoElementsIterator implements Iterator<Object> {
    public static final NoElementsIterator INSTANCE = new NoElementsIterator();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
