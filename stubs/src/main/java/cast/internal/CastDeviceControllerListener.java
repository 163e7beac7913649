// Stand-in for the Cast SDK's device controller listener interface (R8-renamed), to which CastDeviceListenerStub dispatches.
package cast.internal;

import android.os.IInterface;

public interface CastDeviceControllerListener extends IInterface {
    void v(int status);

    void d0(com.google.android.gms.cast.CastDevice device, String applicationId, String sessionId, boolean wasLaunched);

    void c1(int deviceVolume);

    void y0();

    void V0(String namespace, String message);

    void h1(String namespace, byte[] message);

    void n(int statusCode);

    void k(int statusCode);

    void z(int statusCode);

    void B(long senderId, int statusCode);

    void m1(long senderId);

    void n0(CastNamespace namespace);

    void q1(CastDeviceStatus status);

    void Q(int statusCode);

    void M0(int statusCode);
}
