// Stand-in for a Kotlin runtime facade part (R8-renamed); s8.e only extends it.
package s8;

public class d_2 {
}
