/*
 * A completion listener that turns a finished task into a MethodInvocation telemetry record and
 * posts it to the client manager's handler. It reports only when the manager has telemetry on, any
 * root configuration is enabled, a ConnectionRecord exists for the API key and its client is an
 * ActivityCallbacks. The root and per-connection configurations choose the timing flag and the
 * three numbers sent along, and the task's outcome supplies the error codes.
 */
package app.common;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

import api.client.ActivityCallbacks;
import api.client.MediaChannel;
import api.connection.ApiClient;
import api.connection.ApiStatusException;

import app.tasks.CompletionListener;
import app.tasks.ResultTask;

public final class TelemetryReporter implements CompletionListener {
    public final int requestId;
    public final ClientManager clientManager;
    public final ApiKey apiKey;
    /**
     * requestTime is a wall-clock start in milliseconds, where 0 or less means no timing;
     * startTime is an elapsedRealtime reading used to compute the duration.
     */
    public final long requestTime;
    public final long startTime;

    public TelemetryReporter(ClientManager clientManager, int requestId, ApiKey apiKey, long requestTime, long startTime) {
        this.clientManager = clientManager;
        this.requestId = requestId;
        this.apiKey = apiKey;
        this.requestTime = requestTime;
        this.startTime = startTime;
    }

    // Returns the connection's telemetry configuration if method key i passes the allow/deny lists
    // and the invocation limit has not been reached yet.
    public static ConnectionTelemetryConfiguration getTelemetryConfiguration(ConnectionRecord connectionRecord, ActivityCallbacks activityCallbacks, int i) {
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration;
        int[] iArr;
        zzj zzj = activityCallbacks.connectionInfo;
        if (zzj == null) {
            connectionTelemetryConfiguration = null;
        } else {
            connectionTelemetryConfiguration = zzj.OooO0o0;
        }
        // For example, an allow list OooO0o0 = {1, 2} with i = 3 gives null. With no allow list, a
        // deny list OooO0oO = {3} and i = 3 also gives null. The deny list is checked only when
        // the allow list is null.
        if (connectionTelemetryConfiguration == null || !connectionTelemetryConfiguration.OooO0OO || ((iArr = connectionTelemetryConfiguration.OooO0o0) != null ? !isFeatureAccessAllowed(iArr, i) : ((iArr = connectionTelemetryConfiguration.OooO0oO) != null && isFeatureAccessAllowed(iArr, i)))) {
            return null;
        }
        // With a limit OooO0o of 100, a connection that has already counted 100 invocations gets
        // null.
        if (connectionRecord.invocationCount < connectionTelemetryConfiguration.OooO0o) {
            return connectionTelemetryConfiguration;
        }
        return null;
    }

    private static boolean isFeatureAccessAllowed(int[] iArr, int availableFeatureLevels) {
        // A linear membership test, so an empty array never matches.
        for (int iArr2 : iArr) {
            if (iArr2 == availableFeatureLevels) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onComplete(ResultTask task) {
        ClientManager clientManager = this.clientManager;
        if (!clientManager.isTelemetryEnabled()) {
            return;
        }
        RootTelemetryConfiguration rootTelemetryConfiguration = (RootTelemetryConfiguration) MediaChannel.getInstance().config;
        // A missing root configuration does not stop reporting; only a present one whose OooO0OO
        // is false does.
        if (rootTelemetryConfiguration != null && !rootTelemetryConfiguration.OooO0OO) {
            return;
        }
        ConnectionRecord connectionRecord = (ConnectionRecord) clientManager.connections.get(this.apiKey);
        if (connectionRecord != null) {
            ApiClient client = connectionRecord.client;
            if ((client instanceof ActivityCallbacks)) {
                ActivityCallbacks activityCallbacks = (ActivityCallbacks) client;
                long startTimeMillis = this.requestTime;
                int errorCode = 0;
                boolean recordTiming = startTimeMillis > 0L;
                int serviceId = activityCallbacks.serviceId;
                int configVersion;
                int maxInvocations;
                int batchPeriod;
                if (rootTelemetryConfiguration != null) {
                    // With a root configuration, timing also requires its OooO0Oo flag.
                    recordTiming &= rootTelemetryConfiguration.OooO0Oo;
                    boolean hasConnectionInfo = activityCallbacks.connectionInfo != null;
                    batchPeriod = rootTelemetryConfiguration.OooO0o0;
                    configVersion = rootTelemetryConfiguration.OooO0O0;
                    // A client that has connection info and is not connecting defers to the
                    // per-connection configuration. That configuration can veto the report, and
                    // its OooO0Oo flag replaces the root timing flag rather than narrowing it.
                    if (hasConnectionInfo && !activityCallbacks.isConnecting()) {
                        ConnectionTelemetryConfiguration telemetryConfiguration = getTelemetryConfiguration(connectionRecord, activityCallbacks, this.requestId);
                        if (telemetryConfiguration == null) {
                            return;
                        }
                        recordTiming = telemetryConfiguration.OooO0Oo && startTimeMillis > 0L;
                        maxInvocations = telemetryConfiguration.OooO0o;
                    } else {
                        maxInvocations = rootTelemetryConfiguration.OooO0o;
                    }
                } else {
                    // Defaults used when there is no root configuration.
                    maxInvocations = 100;
                    batchPeriod = 5000;
                    configVersion = 0;
                }
                int connectionResultCode;
                if (task.isSuccessful()) {
                    // Success reports 0 for both codes.
                    connectionResultCode = 0;
                } else {
                    Exception exception = task.getException();
                    // A status failure reports the status code and, if present, the
                    // ConnectionResult code; any other exception reports 101 with -1, so a plain
                    // RuntimeException gives errorCode 101 and connectionResultCode -1.
                    if (exception instanceof ApiStatusException) {
                        Status status = ((ApiStatusException) exception).status;
                        errorCode = status.OooO0OO;
                        ConnectionResult result = status.OooO0o;
                        if (result != null) {
                            connectionResultCode = result.OooO0OO;
                        } else {
                            connectionResultCode = -1;
                        }
                    } else {
                        errorCode = 101;
                        connectionResultCode = -1;
                    }
                }
                long endTimeMillis;
                int elapsedRealtime;
                if (recordTiming) {
                    endTimeMillis = System.currentTimeMillis();
                    // The duration is measured on the elapsed-realtime clock against startTime and
                    // then narrowed to int.
                    elapsedRealtime = (int) (SystemClock.elapsedRealtime() - this.startTime);
                } else {
                    // Without timing, both timestamps are zeroed and the duration is -1, so a
                    // requestTime of 0 yields start 0, end 0 and duration -1.
                    elapsedRealtime = -1;
                    startTimeMillis = 0L;
                    endTimeMillis = 0L;
                }
                // The record passes configVersion, batchPeriod and maxInvocations in the order
                // InvocationRecord's constructor stores them, and the message uses code 18.
                MethodInvocation methodInvocation = new MethodInvocation(this.requestId, errorCode, connectionResultCode, startTimeMillis, endTimeMillis, null, null, serviceId, elapsedRealtime);
                // Hands the invocation to the client manager's handler.
                Handler handler = clientManager.handler;
                handler.sendMessage(handler.obtainMessage(18, new InvocationRecord(methodInvocation, configVersion, batchPeriod, maxInvocations)));
            }
        }
    }
}
