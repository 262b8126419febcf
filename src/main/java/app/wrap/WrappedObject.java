package app.wrap;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps a local object in a binder so it can be passed through a binder call; unwrap gives the
 * object back on the same process side.
 */
public final class WrappedObject extends Binder implements IWrappedObject {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object object;

    public WrappedObject(Object object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind binder, or null for a null binder. */
    public static IWrappedObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IWrappedObject) {
            return (IWrappedObject) local;
        }
        return new Remote(binder);
    }

    /** The wrapped object; a wrapper from another process cannot be unwrapped. */
    public static Object unwrap(IWrappedObject wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof WrappedObject) {
            return ((WrappedObject) wrapper).object;
        }
        throw new IllegalArgumentException("Could not unwrap a remote object wrapper");
    }

    private static final class Remote implements IWrappedObject {
        private final IBinder remote;

        Remote(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
