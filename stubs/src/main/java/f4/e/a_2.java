// Stand-in for the Cast API's ApplicationConnectionResult interface (R8-renamed).
package f4.e;

import com.google.android.gms.common.api.Status;

public interface a_2 {
    boolean a();

    String b();

    Status d();

    String e();

    com.google.android.gms.cast.CastDevice q();
}
