/*
 * Callback interface through which a Bundle result is delivered over Binder.
 */
package cast.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onBundleResult(Bundle bundle);
}
