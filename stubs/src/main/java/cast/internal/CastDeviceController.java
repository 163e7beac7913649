// Stand-in for the Cast SDK device controller (R8-renamed): the state that the dispatch tasks read and update.
package cast.internal;

import java.util.HashMap;
import java.util.Map;

public class CastDeviceController {
    public static final CastLogger LOGGER = new CastLogger("CastClient");
    public com.google.android.gms.cast.CastDevice statusDevice;
    public com.google.android.gms.cast.CastDevice device;
    public cast.api.CastListener listener;
    public final Map<String, Object> messageChannels = new HashMap<>();
    public String applicationStatus;
    public boolean muted;
    public boolean firstApplicationStatusUpdate = true;
    public boolean firstDeviceStatusUpdate = true;
    public double volume;
    public String S;
    public int activeInputState = -1;
    public int standbyState = -1;
}
