// Stand-in for the Cast SDK's ICastService proxy (R8-renamed).
package cast.internal;

import android.os.IBinder;

public final class CastServiceProxy extends lite.message.BinderProxy {
    public CastServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastService", 0);
    }
}
