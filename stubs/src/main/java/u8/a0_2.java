// Stand-in for kotlinx.coroutines' flow symbols (R8-renamed): w marks a stored null.
package u8;

import i4.j_2;

public final class a0_2 {
    public static final j_2 w = new j_2("NULL");
}
