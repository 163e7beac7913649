// Stand-in for the Cast SDK device status (R8-renamed): a Parcelable of the device's volume, mute, input and standby state.
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class j0_2 implements Parcelable {
    public static final Parcelable.Creator<j0_2> CREATOR = new Parcelable.Creator<j0_2>() {
        @Override
        public j0_2 createFromParcel(Parcel in) {
            j0_2 status = new j0_2();
            status.g = in.readDouble();
            status.h = in.readInt() != 0;
            status.i = in.readInt();
            status.j = in.readInt() == 0 ? null : com.google.android.gms.cast.CastDevice.CREATOR.createFromParcel(in);
            status.k = in.readInt();
            status.l = in.readString();
            status.m = in.readDouble();
            return status;
        }

        @Override
        public j0_2[] newArray(int size) {
            return new j0_2[size];
        }
    };
    public double g = Double.NaN;
    public boolean h;
    public int i;
    public com.google.android.gms.cast.CastDevice j;
    public int k;
    public String l;
    public double m = Double.NaN;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(g);
        out.writeInt(h ? 1 : 0);
        out.writeInt(i);
        out.writeInt(j == null ? 0 : 1);
        if (j != null) {
            j.writeToParcel(out, flags);
        }
        out.writeInt(k);
        out.writeString(l);
        out.writeDouble(m);
    }
}
