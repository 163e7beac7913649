/*
 * Client-side IObjectWrapper that passes the binder and descriptor to BinderProxy; fromBinder
 * builds one for non-local binders.
 */
package dynamic;

import android.os.IBinder;

import lite.message.BinderProxy;

public final class ObjectWrapperProxy extends BinderProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 1);
    }
}
