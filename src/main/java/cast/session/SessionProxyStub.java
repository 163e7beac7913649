/*
 * Answers binder transactions for a session proxy by forwarding each code to the Session held by a
 * ProxyWrapper. Lifecycle codes read a Bundle and pass it to onStart, onResume, onEnd, onStop or
 * onPause. Code 4 sets the active state, and codes 1, 5 and 6 write back the wrapped session, its
 * version or a fixed integer.
 */
package cast.session;

import android.os.Bundle;
import android.os.Parcel;

import dynamic.ObjectWrapper;
import lite.message.BinderStub;
import lite.message.ParcelUtils;

/**
 * Every session branch casts this to ProxyWrapper, so a concrete subclass has to be one.
 */
public abstract class SessionProxyStub extends BinderStub implements SessionProxy {
    public SessionProxyStub() {
        super("com.google.android.gms.cast.framework.ISessionProxy");
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1:
                Session session = ((ProxyWrapper) this).session;
                ObjectWrapper objectWrapper = new ObjectWrapper(session);
                out.writeNoException();
                ParcelUtils.writeObject(out, objectWrapper);
                return true;
            case 2:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
                // The input is closed with finishRead before the session callback runs, so a
                // callback that throws does so only after the arguments have been consumed.
                ParcelUtils.finishRead(in);
                ((ProxyWrapper) this).session.onStart(bundle);
                break;
            case 3:
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
                ParcelUtils.finishRead(in);
                ((ProxyWrapper) this).session.onResume(bundle2);
                break;
            case 4:
                // A nonzero int means active and 0 means inactive.
                boolean bool = in.readInt() != 0;
                ParcelUtils.finishRead(in);
                ((ProxyWrapper) this).session.setActive(bool);
                break;
            case 5:
                long version = ((ProxyWrapper) this).session.getVersion();
                // The version is fetched before the no-exception marker is written, so an
                // exception from getVersion leaves the reply unwritten.
                out.writeNoException();
                out.writeLong(version);
                return true;
            case 6:
                out.writeNoException();
                out.writeInt(12451000);
                return true;
            case 7:
                Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
                ParcelUtils.finishRead(in);
                ((ProxyWrapper) this).session.onEnd(bundle3);
                break;
            case 8:
                Bundle bundle4 = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
                ParcelUtils.finishRead(in);
                ((ProxyWrapper) this).session.onStop(bundle4);
                break;
            case 9:
                Bundle bundle5 = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
                ParcelUtils.finishRead(in);
                ((ProxyWrapper) this).session.onPause(bundle5);
                break;
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }
}
