// Stand-in for Play services' sign-in callback target (R8-renamed).
package o4;

public interface r0_2 {
}
