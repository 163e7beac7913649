/*
 * An immutable result of connecting to a cast application, pairing a Status with the device,
 * application name, session id and whether the application was launched. Each getter returns its
 * field unchanged, so a caller may read the public fields or call the getters and get the same
 * values.
 */
package cast.internal;

import com.google.android.gms.common.api.Status;

public final class ApplicationConnectionResult implements cast.api.ApplicationConnectionResult {
    public final Status status;
    public final com.google.android.gms.cast.CastDevice castDevice;
    public final String applicationName;
    public final String sessionId;
    public final boolean wasLaunched;

    /**
     * Stores the arguments as given, with no checks or copies, so a null argument is later
     * returned as null by its getter.
     */
    public ApplicationConnectionResult(Status status, com.google.android.gms.cast.CastDevice castDevice, String applicationName, String sessionId, boolean wasLaunched) {
        this.status = status;
        this.castDevice = castDevice;
        this.applicationName = applicationName;
        this.sessionId = sessionId;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final boolean getWasLaunched() {
        return this.wasLaunched;
    }

    @Override
    public final String getApplicationName() {
        return this.applicationName;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final com.google.android.gms.cast.CastDevice getCastDevice() {
        return this.castDevice;
    }
}
