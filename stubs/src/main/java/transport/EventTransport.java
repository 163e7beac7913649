// Stand-in for the event transport runtime (renamed in the bundled SDK): a destination for encoded events.
package transport;

public interface EventTransport {
}
