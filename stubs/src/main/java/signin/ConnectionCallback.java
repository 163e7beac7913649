// Stand-in for Play services' connection manager callback (R8-renamed): stores the account and scopes, forwards them to a when e is set.
package signin;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public class ConnectionCallback implements SignInCallbacks {
    public Client a;
    public IAccountAccessor c;
    public Set<Scope> d;
    public boolean e;
    public ConnectionResult failure;

    public interface Client {
        void j(IAccountAccessor account, Set<Scope> scopes);
    }

    public void b(ConnectionResult result) {
        failure = result;
    }
}
