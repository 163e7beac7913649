// Stand-in for the Cast SDK device status (R8-renamed): a Parcelable of the device's volume, mute, input and standby state.
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class CastDeviceStatus implements Parcelable {
    public static final Parcelable.Creator<CastDeviceStatus> CREATOR = new Parcelable.Creator<CastDeviceStatus>() {
        @Override
        public CastDeviceStatus createFromParcel(Parcel in) {
            CastDeviceStatus status = new CastDeviceStatus();
            status.volume = in.readDouble();
            status.muted = in.readInt() != 0;
            status.activeInputState = in.readInt();
            status.device = in.readInt() == 0 ? null : com.google.android.gms.cast.CastDevice.CREATOR.createFromParcel(in);
            status.standbyState = in.readInt();
            status.l = in.readString();
            status.m = in.readDouble();
            return status;
        }

        @Override
        public CastDeviceStatus[] newArray(int size) {
            return new CastDeviceStatus[size];
        }
    };
    public double volume = Double.NaN;
    public boolean muted;
    public int activeInputState;
    public com.google.android.gms.cast.CastDevice device;
    public int standbyState;
    public String l;
    public double m = Double.NaN;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(volume);
        out.writeInt(muted ? 1 : 0);
        out.writeInt(activeInputState);
        out.writeInt(device == null ? 0 : 1);
        if (device != null) {
            device.writeToParcel(out, flags);
        }
        out.writeInt(standbyState);
        out.writeString(l);
        out.writeDouble(m);
    }
}
