// Stand-in for Play services' sign-in client builder (R8-renamed); only held.
package i5;

public final class b_2 {
}
