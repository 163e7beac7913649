// Stand-in for the Cast SDK analytics (renamed): builds an Event.
package lite.message;

public final class EventBuilder {
    private int eventType;

    public EventBuilder setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public Object build() {
        Event event = new Event();
        event.eventType = eventType;
        return event;
    }
}
