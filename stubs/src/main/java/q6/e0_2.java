// Stand-in for Play Core's extraction exception (R8-renamed): g is the session id or -1.
package q6;

public class e0_2 extends RuntimeException {
    public final int g;

    public e0_2(String message, int g) {
        super(message);
        this.g = g;
    }
}
