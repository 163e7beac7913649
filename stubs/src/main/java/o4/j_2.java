// Stand-in for Play services' ListenerHolder (R8-renamed): b is the held listener, b_2 the notifier.
package o4;

public class j_2 {
    public Object b;

    public interface b_2 {
        void a(Object listener);

        void b();
    }
}
