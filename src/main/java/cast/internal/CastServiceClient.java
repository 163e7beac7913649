package cast.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Binds with the action string from x() and wraps the binder under the descriptor from w(). Both
 * strings must match what the remote service declares.
 */
public final class CastServiceClient extends q4.g_2 {
    public CastServiceClient(Context context, Looper looper, q4.d_2 settings, n4.d_2.a_2 connectionCallbacks, n4.d_2.b_2 connectionFailedListener) {
        super(context, looper, 161, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int f() {
        return 12451000;
    }

    /**
     * A null binder yields null. A same-process implementation from queryLocalInterface is used
     * directly; any other binder is wrapped in a new proxy.
     */
    @Override
    public final IInterface n(IBinder iBinder) {
        i_2 service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
            if (queryLocalInterface instanceof i_2) {
                service = (i_2) queryLocalInterface;
            } else {
                service = new i_2(iBinder);
            }
        }
        return service;
    }

    @Override
    public final m4.c_2[] q() {
        return f4.z.f;
    }

    @Override
    public final String w() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}
