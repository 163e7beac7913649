// Stand-in for the Kotlin runtime's generator sequence (R8-renamed, not served under this name).
package util.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The seed, then the next function applied to the previous value, until it returns null.
 */
public final class GeneratingSequence<T> implements Sequence<T> {
    private final Function0<T> seed;
    private final Function1<? super T, ? extends T> next;

    public GeneratingSequence(Function0<T> seed, Function1<? super T, ? extends T> next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private T item;
            private int state = -2; // -2 before the seed, -1 to compute, 0 done, 1 ready

            private void compute() {
                item = state == -2 ? seed.invoke() : next.invoke(item);
                state = item == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = -1;
                return item;
            }
        };
    }
}
