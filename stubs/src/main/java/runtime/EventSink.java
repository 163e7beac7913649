// Stand-in for the event transport runtime (renamed in the bundled SDK): where a transport sends its events.
package runtime;

public interface EventSink {
}
