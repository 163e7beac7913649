package cast.internal;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleCallbackStub extends c5.l_2 implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    /**
     * Only transaction code 1 is handled; other codes return false. The Bundle is read before the
     * callback is called.
     */
    @Override
    public final boolean V(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) c5.m_2.a(parcel, Bundle.CREATOR);
        c5.m_2.b(parcel);
        onBundleResult(bundle);
        return true;
    }
}
