// Stand-in for kotlinx.coroutines' internal Symbol (R8-renamed): a unique marker object.
package i4;

public final class j_2 {
    public final String symbol;

    public j_2(String symbol) {
        this.symbol = symbol;
    }
}
