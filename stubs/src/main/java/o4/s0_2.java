// Stand-in for Play services' SignInCoordinator (R8-renamed): the fields the sign-in result task reads.
package o4;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class s0_2 {
    public static i5.b_2 i;
    public r0_2 h;
    public Set<Scope> e_3;
    public Object g;
}
