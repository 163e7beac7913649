package cast.internal;

import com.google.android.gms.common.api.Status;

/**
 * Holds the values passed to the constructor unchanged, nulls included. Each interface accessor
 * only returns one of these fields.
 */
public final class ApplicationConnectionResult implements f4.e.a_2 {
    public final Status status;
    public final com.google.android.gms.cast.CastDevice castDevice;
    public final String applicationName;
    public final String sessionId;
    public final boolean wasLaunched;

    public ApplicationConnectionResult(Status status, com.google.android.gms.cast.CastDevice castDevice, String applicationName, String sessionId, boolean wasLaunched) {
        this.status = status;
        this.castDevice = castDevice;
        this.applicationName = applicationName;
        this.sessionId = sessionId;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final boolean a() {
        return this.wasLaunched;
    }

    @Override
    public final String b() {
        return this.applicationName;
    }

    @Override
    public final Status d() {
        return this.status;
    }

    @Override
    public final String e() {
        return this.sessionId;
    }

    @Override
    public final com.google.android.gms.cast.CastDevice q() {
        return this.castDevice;
    }
}
