/*
 * Carries one disconnection record, captured in final fields at construction, and passes it to
 * SlimUtils.recordDisconnect when run, so the recording can be handed to an executor. Any
 * exception from recording is caught and logged at debug level and never reaches the thread
 * running the task.
 */
package app.stats;

import android.content.Context;

import app.log.PushLogger;

public final class DisconnectStatsTask implements Runnable {
  public final Context context;
  public final String key;
  public final boolean enabled;
  public final long startTime;
  public final int code;
  public final long endTime;
  public final int retryCount;
  public final String reason;
  public final int status;

  public DisconnectStatsTask(Context context, String key, boolean enabled, long startTime, int code, long endTime, int retryCount, String reason, int status) {
    this.context = context;
    this.key = key;
    this.enabled = enabled;
    this.startTime = startTime;
    this.code = code;
    this.endTime = endTime;
    this.retryCount = retryCount;
    this.reason = reason;
    this.status = status;
  }

  @Override final public void run() {
    try {
      // Arguments go in the same order as the constructor parameters, so the two must stay
      // aligned.
      SlimUtils.recordDisconnect(this.context, this.key, this.enabled, this.startTime, this.code, this.endTime, this.retryCount, this.reason, this.status);
    } catch (Exception e) {
      PushLogger.logDebug("DisconnectStatsSP onDisconnection exception: " + e.getMessage());
    }
  }
}
