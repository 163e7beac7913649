// Stand-in for the Cast SDK analytics (renamed): the analytics log message that EventSender sends (one message under the names CastMessage and EventMessage).
package lite.message;

public final class EventMessage extends PlainMessage {
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    public String senderId = "";
    public Event event;
    public int eventType;
    public boolean flag;

    static {
        GeneratedMessage.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder(EventMessage prototype) {
        MessageBuilder builder = new MessageBuilder(DEFAULT_INSTANCE);
        EventMessage copy = (EventMessage) builder.instance;
        copy.senderId = prototype.senderId;
        copy.event = prototype.event;
        copy.eventType = prototype.eventType;
        copy.flag = prototype.flag;
        return builder;
    }

    public static void setSenderId(EventMessage message, String senderId) {
        message.senderId = senderId;
    }
}
