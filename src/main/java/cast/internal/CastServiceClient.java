/*
 * GmsClient subclass that binds to the cast service. It supplies the bind action and interface
 * descriptor and turns the connected IBinder into a CastServiceProxy. Connecting, version checks
 * and callbacks are left to GmsClient; this class only returns the values GmsClient asks for.
 */
package cast.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CastServiceClient extends com.google.android.gms.common.internal.GmsClient {
    public CastServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 161, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        CastServiceProxy service;
        // With no binder, no service interface is created and null is returned.
        if (iBinder == null) {
            service = null;
        } else {
            // queryLocalInterface returns a local object when the service lives in the same
            // process. A CastServiceProxy found there is reused; otherwise the remote binder is
            // wrapped in a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
            if (queryLocalInterface instanceof CastServiceProxy) {
                service = (CastServiceProxy) queryLocalInterface;
            } else {
                service = new CastServiceProxy(iBinder);
            }
        }
        return service;
    }

    @Override
    public final com.google.android.gms.common.Feature[] getApiFeatures() {
        return cast.api.CastFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        // This descriptor must equal the string queried in createServiceInterface so that both
        // sides name the same interface.
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String getStartServiceAction() {
        // The action names the service to bind to when connecting.
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}
