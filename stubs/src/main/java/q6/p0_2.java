// Stand-in for Play Core's asset-pack state coordinator (R8-renamed): a(task) runs a check and answers it.
package q6;

public interface p0_2 {
    Object a(Object task);
}
