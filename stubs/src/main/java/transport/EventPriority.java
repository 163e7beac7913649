// Stand-in for the event transport runtime (renamed in the bundled SDK): event priorities.
package transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
