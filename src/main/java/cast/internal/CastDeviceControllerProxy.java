package cast.internal;

import android.os.IBinder;

public final class CastDeviceControllerProxy extends lite.message.a_2 {
    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController", 0);
    }

    /**
     * Sends transaction code 1 carrying only what h0() writes.
     */
    public final void requestDeviceStatus() {
        this.A1(1, this.h0());
    }
}
