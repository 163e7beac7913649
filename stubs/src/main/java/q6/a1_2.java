// Stand-in for one kind of Play Core extraction task (R8-renamed).
package q6;

public class a1_2 extends r0_2 {
    public a1_2(int id) {
        super(id);
    }
}
