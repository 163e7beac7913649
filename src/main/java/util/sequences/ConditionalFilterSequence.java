package util.sequences;

import java.util.Iterator;

import functions.UnaryFunction;

public final class ConditionalFilterSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final UnaryFunction<T, Boolean> predicate;
    public final boolean sendWhen;

    /**
     * The only constructor fixes the predicate to is-null and sendWhen to false, so iteration
     * yields only the non-null source elements.
     */
    public ConditionalFilterSequence(Sequence<? extends T> sequence) {
        IsNullPredicate isNullPredicate = IsNullPredicate.INSTANCE;
        this.source = (Sequence<T>) sequence;
        this.sendWhen = false;
        this.predicate = (UnaryFunction<T, Boolean>) isNullPredicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new ConditionalFilterIterator(this);
    }
}
