// Stand-in for Play Core's task (R8-renamed): e() is its result.
package y6;

public interface l_2 {
    Object e();
}
