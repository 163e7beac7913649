// Stand-in for the Cast API's ApplicationConnectionResult interface (R8-renamed).
package cast.api;

import com.google.android.gms.common.api.Status;

public interface ApplicationConnectionResult {
    boolean getWasLaunched();

    String getApplicationName();

    Status getStatus();

    String getSessionId();

    com.google.android.gms.cast.CastDevice getCastDevice();
}
