package app.wrap;

import android.os.IInterface;

/** An object handed across a binder call as an opaque wrapper. */
public interface IWrappedObject extends IInterface {
}
