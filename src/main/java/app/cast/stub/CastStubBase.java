/*
 * Abstract base for local CastRemoteInterface implementations, whose constructor always passes
 * null and zero to the superclass.
 */
package app.cast.stub;

import com.google.android.gms.internal.cast.Oooo0;

public abstract class CastStubBase extends Oooo0 implements CastRemoteInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected CastStubBase() {
        super(null, 0);
    }
}
