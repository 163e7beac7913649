// Stand-in for Play services' SignInCoordinator (R8-renamed): the fields the sign-in result task reads.
package signin;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class SignInCoordinator {
    public static SignInClientBuilder clientBuilder;
    public SignInCallbacks callback;
    public Set<Scope> scopes;
    public Object signInClient;
}
