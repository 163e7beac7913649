/*
 * Binder receiver that decodes transaction code 1 into a Bundle and hands it to the subclass's
 * onBundleResult. Any other code returns false, so the transaction is reported as unhandled.
 */
package cast.internal;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleCallbackStub extends lite.message.BinderStub implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) lite.message.ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        // The read is closed before the callback runs, so onBundleResult only sees the decoded
        // Bundle.
        lite.message.ParcelUtils.finishRead(parcel);
        onBundleResult(bundle);
        return true;
    }
}
