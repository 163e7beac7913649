// Stand-in for the Kotlin runtime's constrained-once sequence (R8-renamed, not served under this name).
package util.sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands out the wrapped sequence's iterator once; a second iteration throws.
 */
public final class OnceOnlySequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequence;

    public OnceOnlySequence(Sequence<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        Sequence<T> source = sequence.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }
}
