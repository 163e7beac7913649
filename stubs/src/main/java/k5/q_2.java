// Stand-in for a Play services task (R8-renamed): d() is its result.
package k5;

public interface q_2 {
    Object d();
}
