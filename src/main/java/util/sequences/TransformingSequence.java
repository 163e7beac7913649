/*
 * Lazily maps each element of the source sequence through transformer; nothing is computed until
 * next is called.
 */
package util.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            /**
             * Each iterator() call asks the source for its own iterator, and hasNext is passed to
             * it unchanged.
             */
            public final Iterator<T> iterator = TransformingSequence.this.sequence.iterator();

            @Override
            public final R next() {
                // transformer runs once per next call; calling next after the source runs out
                // throws whatever the source iterator throws.
                return TransformingSequence.this.transformer.invoke(iterator.next());
            }

            @Override
            public final boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
