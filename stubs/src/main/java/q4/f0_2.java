// Stand-in for Play services' ResolveAccountResponse (R8-renamed): its result i and its account accessor.
package q4;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public class f0_2 {
    public ConnectionResult i;
    public IAccountAccessor account;

    public IAccountAccessor r() {
        return account;
    }
}
