package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcelable holder for one namespace string, which may be null.
 */
public final class CastNamespace extends r4.a_2 {
    public static final Parcelable.Creator<CastNamespace> CREATOR = new t_2();
    public final String namespace;

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The position returned by E must be passed to H after field 2 is written, or the written
        // block is not closed.
        int i = y4.b_2.E(parcel, 20293);
        y4.b_2.A(parcel, 2, this.namespace);
        y4.b_2.H(parcel, i);
    }

    public CastNamespace() {
        this.namespace = null;
    }

    public CastNamespace(String str) {
        this.namespace = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CastNamespace)) {
            return false;
        }
        CastNamespace other = (CastNamespace) object;
        // Equality and hashCode both use only namespace, so two instances with null namespaces are
        // equal.
        return a_2.g(this.namespace, other.namespace);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.namespace});
    }
}
