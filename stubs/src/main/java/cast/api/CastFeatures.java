// Stand-in for the Cast API's feature list (R8-renamed).
package cast.api;

import com.google.android.gms.common.Feature;

public final class CastFeatures {
    public static final Feature[] ALL = new Feature[0];
}
