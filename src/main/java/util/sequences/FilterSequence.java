/*
 * Pairs a source sequence with a predicate; each iterator() call returns a FilterIterator, which
 * ends at the first failing element instead of skipping it.
 */
package util.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilterSequence<T> implements Sequence<T> {
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> sequence;

    public FilterSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
