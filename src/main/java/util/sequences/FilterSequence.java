package util.sequences;

import java.util.Iterator;

import functions.UnaryFunction;

/**
 * Iteration yields the leading run of elements that pass the predicate and stops at the first
 * element that fails it.
 */
public final class FilterSequence<T> implements Sequence<T> {
    public final UnaryFunction<T, Boolean> predicate;
    public final Sequence<T> sequence;

    public FilterSequence(Sequence<? extends T> sequence, UnaryFunction<? super T, Boolean> predicate) {
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (UnaryFunction<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
