package cast.internal;

import com.google.android.gms.cast.CastDevice;

public final class MessageDispatchTask implements Runnable {
    public final h0_2 owner;
    public final String namespace;
    public final String message;

    @Override
    public final void run() {
        f4.e.d_2 channel;
        // The channel lookup holds the lock on J, but the channel call runs after the lock is
        // released.
        synchronized (this.owner.J) {
            channel = (f4.e.d_2) this.owner.J.get(this.namespace);
        }
        if (channel != null) {
            CastDevice device = this.owner.H;
            channel.a(this.message);
        } else {
            // A message for a namespace with no registered channel is logged and dropped.
            Object name = this.namespace;
            h0_2.Z.logDebug("Discarded message for unknown namespace '%s'", name);
        }
    }

    public MessageDispatchTask(h0_2 h0_2, String string, String string2) {
        this.owner = h0_2;
        this.namespace = string;
        this.message = string2;
    }
}
