// Stand-in for one kind of Play Core extraction task (R8-renamed).
package q6;

public class m1 extends r0_2 {
    public m1(int id) {
        super(id);
    }
}
