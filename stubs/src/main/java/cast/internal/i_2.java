// Stand-in for the Cast SDK's ICastService proxy (R8-renamed).
package cast.internal;

import android.os.IBinder;

public final class i_2 extends lite.message.a_2 {
    public i_2(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastService", 0);
    }
}
