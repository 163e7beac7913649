package cast.internal;

/**
 * Delays the call owner.I.b(index) until run; owner.I must be non-null by then.
 */
public final class StatusNotifier implements Runnable {
    public final h0_2 owner;
    public final int index;

    @Override
    public final void run() {
        this.owner.I.b(this.index);
    }

    public StatusNotifier(h0_2 owner, int i) {
        this.owner = owner;
        this.index = i;
    }
}
