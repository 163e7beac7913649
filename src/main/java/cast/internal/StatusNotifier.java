package cast.internal;

/**
 * Delays the call owner.listener.onStatus(index) until run; owner.listener must be non-null by
 * then.
 */
public final class StatusNotifier implements Runnable {
    public final CastDeviceController owner;
    public final int index;

    @Override
    public final void run() {
        this.owner.listener.onStatus(this.index);
    }

    public StatusNotifier(CastDeviceController owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
