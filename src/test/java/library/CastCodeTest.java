/*
 * Exercises, under Robolectric, the Cast classes that format log lines, write a namespace to a
 * Parcel and read it back, turn Binder transaction codes into listener and session calls, and
 * decide when a device status update notifies the listener. The transact helper builds each
 * incoming call the way a remote caller would: the interface token, then the arguments, then a
 * rewind to position zero. Each test creates its own objects, and no state is kept between tests.
 */
package library;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cast.internal.CastDeviceListenerStub;
import cast.internal.CastLogger;
import cast.internal.CastNamespace;
import cast.internal.DispatchTask;
import cast.internal.CastDeviceController;
import cast.internal.CastDeviceStatus;
import cast.session.ProxyWrapper;
import cast.session.Session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The rules of the library-derived Cast code that need Android's Parcel and Binder. */
@RunWith(RobolectricTestRunner.class)
public class CastCodeTest {
    @Test
    public void castLoggerFormatting() {
        CastLogger logger = new CastLogger("CastTest");
        // With no arguments the text is expected back unchanged, so a lone % is not read as a
        // format specifier.
        assertEquals("100%", logger.formatMessage("100%"));
        assertEquals("x=1", logger.formatMessage("x=%d", 1));
        // The prefix is a public field set directly, and it is expected in front of every message
        // formatted afterwards.
        logger.prefix = "[A] ";
        assertEquals("[A] x=1", logger.formatMessage("x=%d", 1));
    }

    @Test
    public void castNamespaceEqualityAndParcelRoundTrip() {
        assertEquals(new CastNamespace("urn:x"), new CastNamespace("urn:x"));
        assertEquals(new CastNamespace("urn:x").hashCode(), new CastNamespace("urn:x").hashCode());
        assertNotEquals(new CastNamespace("urn:x"), new CastNamespace("urn:y"));
        // The no-argument constructor is expected to equal one given a null namespace.
        assertEquals(new CastNamespace(), new CastNamespace(null));
        Parcel parcel = Parcel.obtain();
        new CastNamespace("urn:x").writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it must be reset to 0 before
        // CREATOR reads the same bytes.
        parcel.setDataPosition(0);
        assertEquals("urn:x", CastNamespace.CREATOR.createFromParcel(parcel).namespace);
    }

    /**
     * The arguments are copied in after the interface token because a stub reads the token before
     * its arguments. appendFrom copies from offset 0 to dataSize, so data does not need to be
     * rewound first. The result is the stub's answer, which is false for a code it does not
     * handle.
     */
    static boolean transact(IBinder binder, String descriptor, int code, Parcel data, Parcel reply) throws RemoteException {
        Parcel full = Parcel.obtain();
        full.writeInterfaceToken(descriptor);
        full.appendFrom(data, 0, data.dataSize());
        // Rewind so the stub starts reading at the token.
        full.setDataPosition(0);
        return binder.transact(code, full, reply, 0);
    }

    @Test
    public void castDeviceListenerStubDispatchesKnownCodes() throws RemoteException {
        List<String> calls = new ArrayList<>();
        CastDeviceListenerStub stub = RecordingListener.create(calls);
        String descriptor = "com.google.android.gms.cast.internal.ICastDeviceControllerListener";
        Parcel data = Parcel.obtain();
        data.writeString("urn:x");
        data.writeString("hello");
        // Code 5 reads two strings and is expected to reach V0 with the namespace first and the
        // message second.
        assertTrue(transact(stub, descriptor, 5, data, Parcel.obtain()));
        // Code 4 carries status, remote mute, volume and mute; all four must be read.
        Parcel status = Parcel.obtain();
        status.writeString("idle");
        status.writeDouble(0.5);
        status.writeInt(7);
        status.writeInt(0);
        // y0 records only "status", so this checks that all four values are read and the call is
        // accepted, not the values themselves.
        assertTrue(transact(stub, descriptor, 4, status, Parcel.obtain()));
        Parcel senderCall = Parcel.obtain();
        senderCall.writeString("urn:x");
        senderCall.writeLong(42L);
        senderCall.writeInt(3);
        // Code 10 reads a long and then an int, which arrive at B as sender 42 and status 3.
        assertTrue(transact(stub, descriptor, 10, senderCall, Parcel.obtain()));
        assertEquals(List.of("message urn:x hello", "status", "sender 42 3"), calls);
        // An unhandled code is expected to return false rather than throw.
        assertFalse(transact(stub, descriptor, 99, Parcel.obtain(), Parcel.obtain()));
    }

    @Test
    public void sessionProxyStubDispatchesKnownCodes() throws RemoteException {
        Session session = new Session();
        ProxyWrapper proxy = new ProxyWrapper(session);
        String descriptor = "com.google.android.gms.cast.framework.ISessionProxy";
        Parcel active = Parcel.obtain();
        active.writeInt(1);
        // Code 4 with the int 1 is expected to set the session's active flag.
        assertTrue(transact(proxy, descriptor, 4, active, Parcel.obtain()));
        assertTrue(session.active);
        Parcel start = Parcel.obtain();
        // The leading 1 marks a non-null Bundle ahead of its contents, the usual Parcel convention
        // for a nullable Parcelable argument.
        start.writeInt(1);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        bundle.writeToParcel(start, 0);
        assertTrue(transact(proxy, descriptor, 2, start, Parcel.obtain()));
        assertEquals("start", session.lastCall);
        assertEquals("v", session.lastBundle.getString("k"));
        Parcel reply = Parcel.obtain();
        // Code 5 writes a reply, and the reply is read from position 0 after the call.
        assertTrue(transact(proxy, descriptor, 5, Parcel.obtain(), reply));
        reply.setDataPosition(0);
        // The reply starts with an exception header, so readException must come before readLong,
        // or the long would be read from the wrong place.
        reply.readException();
        assertEquals(session.getVersion(), reply.readLong());
        // An unknown code is expected to return false.
        assertFalse(transact(proxy, descriptor, 42, Parcel.obtain(), Parcel.obtain()));
    }

    @Test
    public void deviceStatusUpdatesNotifyOnChangeAndOnTheFirstUpdate() {
        CastDeviceController controller = new CastDeviceController();
        List<String> calls = new ArrayList<>();
        controller.listener = RecordingListener.castListener(calls);
        CastDeviceStatus status = new CastDeviceStatus();
        status.volume = 0.0;
        status.activeInputState = -1;
        status.standbyState = -1;
        // firstDeviceStatusUpdate starts true and the controller's input and standby default to
        // -1, so all three callbacks fire even though input and standby equal the stored values.
        new DispatchTask(controller, status).run();
        assertEquals(List.of("volume", "input -1", "standby -1"), calls);
        calls.clear();
        status.volume = 0.00000005;
        // A volume change of 5e-8 is expected to count as no change, so the comparison allows some
        // tolerance and nothing is reported.
        new DispatchTask(controller, status).run();
        assertEquals(List.of(), calls);
        status.volume = 0.5;
        status.muted = true;
        // A volume of 0.5 differs from the stored value, so onVolumeChanged fires. The new mute
        // flag is stored too, and this listener has no separate mute callback to record.
        new DispatchTask(controller, status).run();
        assertEquals(List.of("volume"), calls);
        assertEquals(0.5, controller.volume, 0.0);
        assertTrue(controller.muted);
    }
}
