/*
 * Parcelable value holding one namespace string, written as safe-parcel field 2, with CREATOR
 * supplying instances when read. Equality and hashCode depend only on namespace, so two instances
 * with the same string match in comparisons and as map keys.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CastNamespace extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * CREATOR must read field 2 back, matching what writeToParcel writes.
     */
    public static final Parcelable.Creator<CastNamespace> CREATOR = new CastNamespaceCreator();
    public final String namespace;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObjectHeader must be passed to finishObjectHeader after
        // field 2 is written, or the written block is not closed.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, this.namespace, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public CastNamespace() {
        // The no-argument form leaves namespace null.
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
        return CastUtils.areEqual(this.namespace, other.namespace);
    }

    @Override
    public final int hashCode() {
        // The hash is taken over a one-element array; for a null namespace Arrays.hashCode gives
        // 31 * 1 + 0 = 31.
        return Arrays.hashCode(new Object[]{this.namespace});
    }
}
