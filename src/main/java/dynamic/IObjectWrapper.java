package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import lite.message.BinderStub;

public interface IObjectWrapper extends IInterface {
    public static abstract class a_3 extends BinderStub implements IObjectWrapper {

        public a_3() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Returns null for a null binder, the same-process object when the binder has one under
         * this descriptor, and otherwise a proxy over the binder.
         */
        public static IObjectWrapper h0(IBinder iBinder) {
            if (iBinder == null)
                return null;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper)
                return (IObjectWrapper) queryLocalInterface;
            else
                return new ObjectWrapperProxy(iBinder);
        }
    }
}
