/*
 * Declares an empty marker interface that extends Android's IInterface binder type.
 */
package app.cast.stub;

import android.os.IInterface;

public interface CastRemoteInterface extends IInterface {
}
