/*
 * Lazily yields the elements of the sequence's source whose predicate result equals sendWhen,
 * skipping the rest. hasNext and next share a three-state cache. computeNext pulls from the source
 * until it finds a match or runs out. next hands back the cached item and resets the state, so the
 * following call searches again.
 */
package util.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ConditionalFilterIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final Iterator iterator;
    public final ConditionalFilterSequence sequence;
    // -1: not yet computed, 0: exhausted, 1: nextItem ready
    public int state;

    public ConditionalFilterIterator(ConditionalFilterSequence sequence) {
        this.sequence = sequence;
        iterator = sequence.source.iterator();
        state = -1;
    }

    public final void computeNext() {
        boolean z;
        while (true) {
            if (!iterator.hasNext()) {
                z = false;
                break;
            }
            Object next = iterator.next();
            // With IsNullPredicate and sendWhen false, a source of a, null, b yields a and then b.
            if (((Boolean) ((Function1) sequence.predicate).invoke(next)).booleanValue() == sequence.sendWhen) {
                nextItem = next;
                z = true;
                break;
            }
        }
        state = z ? 1 : 0;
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
            // Clearing the slot drops the reference to the returned element, and state -1 makes
            // the next call search again.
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
