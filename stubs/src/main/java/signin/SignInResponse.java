// Stand-in for Play services' SignInResponse (R8-renamed): the result and the account response.
package signin;

import com.google.android.gms.common.ConnectionResult;

public class SignInResponse {
    public ConnectionResult connectionResult;
    public ResolveAccountResponse resolveAccountResponse;
}
