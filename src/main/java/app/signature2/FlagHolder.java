/*
 * Declares two process-wide AtomicBoolean flags, both starting false, and a zero int constant.
 */
package app.signature2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
    public static final int DEFAULT_INT = 0;
    public static final AtomicBoolean sInitialized = new AtomicBoolean();
    public static final AtomicBoolean sChecked = new AtomicBoolean();
}
