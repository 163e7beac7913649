/*
 * Client-side Binder proxy for the device controller interface. Each request builds a data parcel
 * with obtainData() and sends it with transactAndRecycle.
 */
package cast.internal;

import android.os.IBinder;

public final class CastDeviceControllerProxy extends lite.message.BinderProxy {
    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController", 0);
    }

    /**
     * Sends transaction code 1 carrying only what obtainData() writes.
     */
    public final void requestDeviceStatus() {
        this.transactAndRecycle(1, this.obtainData());
    }
}
