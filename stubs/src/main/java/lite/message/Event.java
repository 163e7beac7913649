// Stand-in for the Cast SDK analytics (renamed): one analytics event with its type.
package lite.message;

public final class Event extends GeneratedMessage {
    private static final Event DEFAULT_INSTANCE = new Event();
    public int eventType;

    public static EventBuilder newEventBuilder(Event prototype) {
        EventBuilder builder = new EventBuilder();
        if (prototype != null) {
            builder.setEventType(prototype.eventType);
        }
        return builder;
    }

    @Override
    public Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 4:
                return new Event();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
