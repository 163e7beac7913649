// Stand-in for a Play services listener holder (R8-renamed): lock b guards listener c.
package k5;

public class m_2 {
    public final Object b = new Object();
    public e c;
}
