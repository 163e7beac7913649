// Stand-in for the event transport runtime (renamed in the bundled SDK): the plain TransportTarget.
package runtime;

import java.util.Objects;

import transport.EventPriority;

/**
 * build() does not check that a backend name was set, whereas the runtime's generated builder
 * throws when the backend name or priority is missing.
 */
public final class SimpleTransportTarget extends TransportTarget {
    private final String backendName;
    private final byte[] extras;
    private final EventPriority priority;

    SimpleTransportTarget(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public EventPriority getPriority() {
        return priority;
    }

    public static final class Builder extends TransportTarget.Builder {
        public String backendName;
        public byte[] extras;
        public EventPriority priority;

        @Override
        public TransportTarget.Builder setBackendName(String backendName) {
            this.backendName = Objects.requireNonNull(backendName, "Null backendName");
            return this;
        }

        @Override
        public TransportTarget build() {
            return new SimpleTransportTarget(backendName, extras, priority);
        }
    }
}
