/*
 * An immutable bundle of a MethodInvocation with an int, a long and another int, which
 * TelemetryReporter builds and posts to the client manager's handler.
 */
package app.common;

import com.google.android.gms.common.internal.MethodInvocation;

public final class InvocationRecord {

    public final MethodInvocation invocation;

    public final int statusCode;

    public final long elapsedMillis;

    public final int clientVersion;

    /**
     * Values are stored in argument order, so callers must pass the numbers in that order.
     */
    public InvocationRecord(MethodInvocation invocation, int statusCode, long elapsedMillis, int clientVersion) {
        this.invocation = invocation;
        this.statusCode = statusCode;
        this.elapsedMillis = elapsedMillis;
        this.clientVersion = clientVersion;
    }
}
