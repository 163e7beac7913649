/*
 * Turns an IBinder into an IObjectWrapper, with Stub registering the descriptor string through
 * BinderStub. fromBinder returns null for a null binder, the local object when the binder lives in
 * this process, and otherwise an ObjectWrapperProxy.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import lite.message.BinderStub;

public interface IObjectWrapper extends IInterface {
    public static abstract class Stub extends BinderStub implements IObjectWrapper {

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper fromBinder(IBinder iBinder) {
            if (iBinder == null)
                return null;
            // queryLocalInterface returns a non-null object only when the binder's owner is in
            // this process and registered this same descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper)
                return (IObjectWrapper) queryLocalInterface;
            else
                return new ObjectWrapperProxy(iBinder);
        }
    }
}
