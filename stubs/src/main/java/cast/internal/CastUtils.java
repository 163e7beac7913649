// Stand-in for the Cast SDK's internal helpers (R8-renamed): null-safe equality.
package cast.internal;

public final class CastUtils {
    private CastUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
