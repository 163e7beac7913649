/*
 * Iterates the wrapped sequence lazily, yielding elements only while the predicate holds. hasNext
 * and next share a cached item and a three-state flag, so repeated hasNext calls pull nothing more
 * from the source. Once the state reaches 0 it stays 0.
 */
package util.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilterIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilterSequence sequence;
    public final Iterator iterator;
    // -1: not yet computed, 0: exhausted, 1: nextItem ready
    public int state;

    public FilterIterator(FilterSequence sequence) {
        this.sequence = sequence;
        iterator = sequence.sequence.iterator();
        state = -1;
    }

    // Ends the iteration at the first element that fails the predicate.
    public final void computeNext() {
        if (iterator.hasNext()) {
            Object next = iterator.next();
            // With the predicate x < 3 over 1, 2, 5, 1 this yields 1 and 2; 5 is taken from the
            // source and dropped, and the final 1 is never read.
            if (((Boolean) ((Function1) sequence.predicate).invoke(next)).booleanValue()) {
                state = 1;
                nextItem = next;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            computeNext();
        }
        if (state != 0) {
            Object obj = nextItem;
            // Clearing the slot and returning to -1 makes the next hasNext or next call pull one
            // more source element.
            nextItem = null;
            state = -1;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
