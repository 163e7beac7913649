// Stand-in for the Cast SDK's internal helpers (R8-renamed): null-safe equality.
package cast.internal;

public final class a_2 {
    private a_2() {
    }

    public static boolean g(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
