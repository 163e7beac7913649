// Stand-in for the Cast SDK's CastNamespace.CREATOR (R8-renamed): reads what CastNamespace.writeToParcel wrote.
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CastNamespaceCreator implements Parcelable.Creator<CastNamespace> {
    @Override
    public CastNamespace createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String namespace = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                namespace = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CastNamespace(namespace);
    }

    @Override
    public CastNamespace[] newArray(int size) {
        return new CastNamespace[size];
    }
}
