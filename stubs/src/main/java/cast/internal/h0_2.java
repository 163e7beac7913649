// Stand-in for the Cast SDK device controller (R8-renamed): the state that the dispatch tasks read and update.
package cast.internal;

import java.util.HashMap;
import java.util.Map;

public class h0_2 {
    public static final CastLogger Z = new CastLogger("CastClient");
    public com.google.android.gms.cast.CastDevice G;
    public com.google.android.gms.cast.CastDevice H;
    public f4.e.c_2 I;
    public final Map<String, Object> J = new HashMap<>();
    public String N;
    public boolean O;
    public boolean P = true;
    public boolean Q = true;
    public double R;
    public String S;
    public int T = -1;
    public int U = -1;
}
