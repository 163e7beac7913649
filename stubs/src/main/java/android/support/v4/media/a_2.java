// Stand-in for an R8 marker class that only selects a DispatchTask constructor.
package android.support.v4.media;

public final class a_2 {
}
