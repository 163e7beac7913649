/*
 * Receives listener calls over Binder and turns each transaction code from 1 to 15 into a call on
 * one abstract method of CastDeviceControllerListener. onTransact reads the arguments for its code
 * from the first parcel, closes the read with finishRead, then dispatches. The second parcel is
 * never used, and any code outside 1 to 15 returns false. Subclasses supply the handlers; this
 * class only decodes.
 */
package cast.internal;

import android.os.Parcel;

public abstract class CastDeviceListenerStub extends lite.message.BinderStub implements CastDeviceControllerListener {
    @Override
    public final boolean onTransact(int code, Parcel argument0, Parcel argument1) {
        // Each case must read fields in exactly the order the sender wrote them, and call finishRead
        // before dispatch.
        switch (code) {
            case 1: {
                // A single int is the whole payload for this code, and the same shape is used by
                // codes 3, 7, 8, 9, 14 and 15.
                int status = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.v(status);
                return true;
            }
            case 2: {
                // The device is rebuilt through CastDevice.CREATOR before the two strings, because
                // the sender wrote it first.
                com.google.android.gms.cast.CastDevice castDevice = (com.google.android.gms.cast.CastDevice) lite.message.ParcelUtils.readParcelable(argument0, com.google.android.gms.cast.CastDevice.CREATOR);
                String applicationId = argument0.readString();
                String sessionId = argument0.readString();
                // The launch flag travels as an int; any nonzero value becomes true, so 1 gives
                // true and 0 gives false.
                int wasLaunched = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.d0(castDevice, applicationId, sessionId, wasLaunched != 0);
                return true;
            }
            case 3: {
                int deviceVolume = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.c1(deviceVolume);
                return true;
            }
            case 4: {
                String applicationStatus = argument0.readString();
                // The values must be taken in the order String, double, int, int, or each later
                // read would pick up the wrong bytes.
                double applicationRemoteMute = argument0.readDouble();
                int applicationVolume = argument0.readInt();
                int applicationMute = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.y0();
                return true;
            }
            case 5: {
                String namespace = argument0.readString();
                String message = argument0.readString();
                lite.message.ParcelUtils.finishRead(argument0);
                this.V0(namespace, message);
                return true;
            }
            case 6: {
                String namespace = argument0.readString();
                // createByteArray reads a length followed by that many bytes, so the binary
                // message arrives as a new array.
                byte[] message = argument0.createByteArray();
                lite.message.ParcelUtils.finishRead(argument0);
                this.h1(namespace, message);
                return true;
            }
            case 7: {
                int statusCode = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.n(statusCode);
                return true;
            }
            case 8: {
                int statusCode = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.k(statusCode);
                return true;
            }
            case 9: {
                int statusCode = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.z(statusCode);
                return true;
            }
            case 10: {
                String namespace = argument0.readString();
                // The long must be read before the int to match the sender's layout; reading the
                // int first would mix up their bytes.
                long senderId = argument0.readLong();
                int statusCode = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.B(senderId, statusCode);
                return true;
            }
            case 11: {
                String namespace = argument0.readString();
                long senderId = argument0.readLong();
                lite.message.ParcelUtils.finishRead(argument0);
                this.m1(senderId);
                return true;
            }
            case 12: {
                // The namespace arrives as a whole CastNamespace built by its CREATOR, not as a
                // plain string as in codes 5, 6, 10 and 11.
                CastNamespace namespace = (CastNamespace) lite.message.ParcelUtils.readParcelable(argument0, CastNamespace.CREATOR);
                lite.message.ParcelUtils.finishRead(argument0);
                this.n0(namespace);
                return true;
            }
            case 13: {
                // The full device status is rebuilt through CastDeviceStatus.CREATOR and passed on
                // as one object.
                CastDeviceStatus status = (CastDeviceStatus) lite.message.ParcelUtils.readParcelable(argument0, CastDeviceStatus.CREATOR);
                lite.message.ParcelUtils.finishRead(argument0);
                this.q1(status);
                return true;
            }
            case 14: {
                int statusCode = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.Q(statusCode);
                return true;
            }
            case 15: {
                int statusCode = argument0.readInt();
                lite.message.ParcelUtils.finishRead(argument0);
                this.M0(statusCode);
                return true;
            }
        }
        // Unknown codes are not consumed, so the Binder layer treats them as unhandled.
        return false;
    }

    public CastDeviceListenerStub() {
        // The descriptor must match the one the sender uses, or the interface check on incoming
        // calls fails.
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }
}
