// Stand-in for the Cast SDK analytics (renamed): makes the log messages of a session.
package lite.message;

public final class EventFactory {
    public EventRecordBuilder createEvent(ApplicationAnalyticsSession session) {
        if (session != null) {
            session.eventSequenceNumber++;
        }
        return new EventRecordBuilder(session);
    }

    public EventMessage createEventWithType(ApplicationAnalyticsSession session, int eventType) {
        EventRecordBuilder builder = createEvent(session);
        builder.setEvent((Event) Event.newEventBuilder(null).setEventType(eventType).build());
        return (EventMessage) builder.build();
    }

    public static void setFlag(EventRecordBuilder builder, boolean flag) {
        builder.flag = flag;
    }
}
