// Stand-in for the event transport runtime (renamed in the bundled SDK): one event: its code, payload and priority.
package transport;

public final class TransportEvent<T> {
    public final Integer code;
    public final T payload;
    public final EventPriority priority;

    public TransportEvent(Integer code, T payload, EventPriority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }
}
