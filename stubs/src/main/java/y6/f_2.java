// Stand-in for Play Core's success listener holder (R8-renamed): lock b guards listener c.
package y6;

public class f_2 {
    public final Object b = new Object();
    public Listener c;

    public interface Listener {
        void b(Object result);
    }
}
