// Stand-in for Play services' SignInResponse (R8-renamed): the result and the account response.
package j5;

import com.google.android.gms.common.ConnectionResult;

public class l_2 {
    public ConnectionResult h;
    public q4.f0_2 i;
}
