// Stand-in for the event transport runtime (renamed in the bundled SDK): an event ready for the scheduler.
package runtime;

import java.util.Map;

/**
 * Holds the builder's values as given, and build() checks for no missing field, unlike the
 * runtime's generated builder, which throws when a required field is unset.
 */
public final class ScheduledEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedBytes payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    ScheduledEvent(Builder builder) {
        transportName = builder.transportName;
        code = builder.code;
        payload = builder.payload;
        eventMillis = builder.eventMillis;
        uptimeMillis = builder.uptimeMillis;
        metadata = builder.metadata;
    }

    public static final class Builder {
        public String transportName;
        public Integer code;
        public EncodedBytes payload;
        public long eventMillis;
        public long uptimeMillis;
        public Map<String, String> metadata;

        public Builder setEventMillis(long millis) {
            eventMillis = millis;
            return this;
        }

        public Builder setUptimeMillis(long millis) {
            uptimeMillis = millis;
            return this;
        }

        public ScheduledEvent build() {
            return new ScheduledEvent(this);
        }
    }
}
