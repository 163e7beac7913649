// Stand-in for the Cast SDK analytics (renamed): builds the log message of one analytics session event.
package lite.message;

public final class EventRecordBuilder {
    public final ApplicationAnalyticsSession session;
    public Event event;
    public boolean flag;

    public EventRecordBuilder(ApplicationAnalyticsSession session) {
        this.session = session;
    }

    public Event getEventInfo() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Object build() {
        EventMessage message = new EventMessage();
        message.event = event;
        message.flag = flag;
        message.eventType = event == null ? 0 : event.eventType;
        return message;
    }
}
