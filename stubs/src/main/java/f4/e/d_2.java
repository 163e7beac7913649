// Stand-in for the Cast API's MessageReceivedCallback (R8-renamed).
package f4.e;

public interface d_2 {
    void a(String message);
}
