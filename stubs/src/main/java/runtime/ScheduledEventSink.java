// Stand-in for the event transport runtime (renamed in the bundled SDK): the sink that stamps events with its clocks and schedules them.
package runtime;

import scheduling.EventScheduler;

public final class ScheduledEventSink implements EventSink {
    public interface Clock {
        long getTime();
    }

    public final EventScheduler scheduler;
    public final Clock eventClock;
    public final Clock uptimeClock;

    public ScheduledEventSink(EventScheduler scheduler, Clock eventClock, Clock uptimeClock) {
        this.scheduler = scheduler;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
    }
}
