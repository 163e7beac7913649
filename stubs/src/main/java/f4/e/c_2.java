// Stand-in for the Cast API's Cast.Listener (R8-renamed): device status callbacks.
package f4.e;

public interface c_2 {
    void a(int activeInputState);

    void b(int statusCode);

    void c(com.google.android.gms.cast.CastDevice device);

    void d();

    void e(int standbyState);

    void f();
}
