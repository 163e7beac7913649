// Stand-in for the event transport runtime (renamed in the bundled SDK): hands a scheduled event to its backend.
package scheduling;

import runtime.ScheduledEvent;
import runtime.TransportTarget;

public interface EventScheduler {
    void schedule(TransportTarget target, ScheduledEvent event);
}
