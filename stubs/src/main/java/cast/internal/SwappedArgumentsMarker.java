// Stand-in for an R8 marker class that only selects a DispatchTask constructor.
package cast.internal;

public final class SwappedArgumentsMarker {
}
