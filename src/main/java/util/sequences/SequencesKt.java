/*
 * Factory helpers for sequences. asSequence wraps an existing iterator. generateSequence builds a
 * GeneratingSequence from a seed and a next function, or returns EmptySequence when the seed is
 * null.
 */
package util.sequences;

import java.util.Iterator;

import collections.CollectionsBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class SequencesKt extends CollectionsBase {
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        Sequence<T> sequence = new Sequence<T>() {
            @Override
            public final Iterator<T> iterator() {
                // Every call returns the same captured iterator, so elements read through one call
                // are gone for the next.
                return (Iterator<T>) iterator;
            }
        };
        // The anonymous sequence is never a OnceOnlySequence, so the check always takes the
        // wrapping branch.
        return !(sequence instanceof OnceOnlySequence) ? new OnceOnlySequence<>(sequence) : sequence;
    }

    public static final <T> Sequence<T> generateSequence(final T seed, final Function1<? super T, ? extends T> nextFunction) {
        // supplies the seed as the first element
        final class SeedProvider extends Lambda<T> implements Function0<T> {
            public SeedProvider() {
                super(0);
            }

            @Override
            public final T invoke() {
                return seed;
            }
        }
        return seed == null ? EmptySequence.INSTANCE : new GeneratingSequence<>(new SeedProvider(), nextFunction);
    }
}
