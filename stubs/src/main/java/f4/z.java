// Stand-in for the Cast API's feature list (R8-renamed).
package f4;

import com.google.android.gms.common.Feature;

public final class z {
    public static final Feature[] f = new Feature[0];
}
