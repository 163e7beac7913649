// Stand-in for kotlinx.coroutines' buffer overflow policy (R8-renamed); only passed along.
package w8;

public final class a_2 {
}
