// Stand-in for the event transport runtime (renamed in the bundled SDK): a backend with its extras and priority.
package runtime;

import transport.EventPriority;

public abstract class TransportTarget {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract EventPriority getPriority();

    public static Builder builder() {
        SimpleTransportTarget.Builder builder = new SimpleTransportTarget.Builder();
        builder.priority = EventPriority.DEFAULT;
        return builder;
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract TransportTarget build();
    }
}
