// Stand-in for Guava's AbstractFuture internals (renamed): the value cell, its compare-and-set helper and completion.
package lite.message;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class AsyncResult {
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    public volatile Object value;

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AsyncResult, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AsyncResult.class, Object.class, "value");

        public boolean casValue(AsyncResult future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /**
     * Only wakes monitor waiters; Guava's complete also unparks waiters and runs listeners.
     */
    public static void complete(AsyncResult future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
