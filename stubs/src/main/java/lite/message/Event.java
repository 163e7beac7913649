// Stand-in for the Cast SDK analytics (renamed): one analytics event with its type.
package lite.message;

public final class Event extends PlainMessage {
    private static final Event DEFAULT_INSTANCE = new Event();
    public int eventType;

    static {
        GeneratedMessage.registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }

    public static EventBuilder newEventBuilder(Event prototype) {
        EventBuilder builder = new EventBuilder();
        if (prototype != null) {
            builder.setEventType(prototype.eventType);
        }
        return builder;
    }
}
