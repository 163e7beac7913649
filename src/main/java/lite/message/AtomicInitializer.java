package lite.message;

public final class AtomicInitializer extends TrustedAsyncResult {
    // Completes with the null sentinel unless a value was already set.
    public final boolean setNullResult() {
        Object nullValue = AsyncResult.NULL_VALUE;
        if (AsyncResult.ATOMIC_HELPER.casValue(this, null, nullValue)) {
            AsyncResult.complete(this);
            return true;
        }
        return false;
    }
}
