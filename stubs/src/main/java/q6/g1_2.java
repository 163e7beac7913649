// Stand-in for one kind of Play Core extraction task (R8-renamed).
package q6;

public class g1_2 extends r0_2 {
    public g1_2(int id) {
        super(id);
    }
}
