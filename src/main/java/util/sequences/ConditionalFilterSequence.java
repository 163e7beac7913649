/*
 * Sequence of the non-null elements of its source. The constructor fixes the predicate to
 * IsNullPredicate and sendWhen to false. Each iterator() call makes a new
 * ConditionalFilterIterator, which calls source.iterator() once.
 */
package util.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ConditionalFilterSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final Function1<T, Boolean> predicate;
    public final boolean sendWhen;

    public ConditionalFilterSequence(Sequence<? extends T> sequence) {
        IsNullPredicate isNullPredicate = IsNullPredicate.INSTANCE;
        this.source = (Sequence<T>) sequence;
        this.sendWhen = false;
        this.predicate = (Function1<T, Boolean>) isNullPredicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new ConditionalFilterIterator(this);
    }
}
