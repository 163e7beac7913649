// Stand-in for a Play services task listener (R8-renamed).
package k5;

public interface e {
    void b(Object result);
}
