// Stand-in for Play services' ObjectWrapper: passes a local object across a binder interface.
package dynamic;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapped object, for a wrapper of this process; a remote wrapper cannot be opened. */
    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<?>) wrapper).wrapped;
        }
        throw new IllegalArgumentException("The object wrapper is not local.");
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel in, android.os.Parcel out) {
        return false;
    }
}
