// Stand-in for Play Core's extraction task (R8-renamed): a is the session id.
package q6;

public class r0_2 {
    public final int a;

    public r0_2(int a) {
        this.a = a;
    }
}
