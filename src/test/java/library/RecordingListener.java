/*
 * Builds test listeners that record chosen callbacks as strings in a list supplied by the caller,
 * so a test can compare the order and arguments of calls against an expected list. create returns
 * a device controller listener stub that is its own Binder, so a test can drive it with transact.
 * castListener returns a Cast API listener used in the device status dispatch test. Callbacks with
 * empty bodies leave no trace, so a test cannot observe them.
 */
package library;

import android.os.IBinder;

import com.google.android.gms.cast.CastDevice;

import java.util.List;

import cast.internal.CastDeviceListenerStub;
import cast.internal.CastNamespace;
import cast.internal.CastDeviceStatus;

/** Listeners that write down the calls they receive. */
final class RecordingListener {
    /**
     * Only factory methods; the class is never instantiated.
     */
    private RecordingListener() {
    }

    /**
     * The caller's list is used directly, and each recorded call is appended to it in the order it
     * arrives.
     */
    static CastDeviceListenerStub create(List<String> calls) {
        return new CastDeviceListenerStub() {
            // Returning this makes the stub its own Binder, which lets tests call transact on it
            // directly.
            @Override public IBinder asBinder() { return this; }
            @Override public void v(int status) { calls.add("disconnected " + status); }
            @Override public void d0(CastDevice device, String applicationId, String sessionId, boolean wasLaunched) { calls.add("connected"); }
            @Override public void c1(int deviceVolume) { calls.add("volume " + deviceVolume); }
            // y0 records only that it was called, not any data that came with it.
            @Override public void y0() { calls.add("status"); }
            @Override public void V0(String namespace, String message) { calls.add("message " + namespace + " " + message); }
            @Override public void h1(String namespace, byte[] message) { calls.add("binary"); }
            @Override public void n(int statusCode) { }
            @Override public void k(int statusCode) { }
            @Override public void z(int statusCode) { }
            @Override public void B(long senderId, int statusCode) { calls.add("sender " + senderId + " " + statusCode); }
            @Override public void m1(long senderId) { }
            @Override public void n0(CastNamespace namespace) { }
            @Override public void q1(CastDeviceStatus status) { }
            @Override public void Q(int statusCode) { }
            @Override public void M0(int statusCode) { }
        };
    }

    /**
     * onStatus and onApplicationStatusChanged record nothing, so tests see only volume, input,
     * standby and device callbacks.
     */
    static cast.api.CastListener castListener(List<String> calls) {
        return new cast.api.CastListener() {
            @Override public void onActiveInputStateChanged(int activeInputState) { calls.add("input " + activeInputState); }
            @Override public void onStatus(int statusCode) { }
            @Override public void onDeviceChanged(CastDevice device) { calls.add("device"); }
            @Override public void onApplicationStatusChanged() { }
            @Override public void onStandbyStateChanged(int standbyState) { calls.add("standby " + standbyState); }
            @Override public void onVolumeChanged() { calls.add("volume"); }
        };
    }
}
