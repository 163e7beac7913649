// Stand-in for Play services' ResolveAccountResponse (R8-renamed): its result and its account accessor.
package signin;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public class ResolveAccountResponse {
    public ConnectionResult connectionResult;
    public IAccountAccessor account;

    public IAccountAccessor getAccountAccessor() {
        return account;
    }
}
