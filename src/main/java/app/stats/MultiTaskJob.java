/*
 * Runs one of three jobs chosen by the mode given at construction, and getKey returns a key
 * matching that mode. Mode 0 queues an event upload and mode 1 a performance upload, each only
 * when the cached report config has its switch open. Any other mode builds a config-version check
 * message and sends it as a notification. Callers must assign context before run, because the
 * constructor does not set it.
 */
package app.stats;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.BitSet;

import app.log.PushLogger;
import app.push2.MessageSender;
import app.report.ReportManager;
import com.google.common.util.concurrent.o00O0O_2;
import com.xiaomi.push.service.o00000OO;
import com.xiaomi.push.service.o0000O00_2;

public final class MultiTaskJob extends KeyedRunnable {
  public final int mode;
  /**
   * Passed to every job by run, and never set by this class.
   */
  public Context context;

  public MultiTaskJob(int mode) {
    this.mode = mode;
  }

  @Override
  final public String getKey() {
    // Modes other than 0 and 1 all share key "2" and the version-check job.
    switch (mode) {
      case 0:
        return "100886";
      case 1:
        return "100887";
      default:
        return "2";
    }
  }

  @Override
  final public void run() {
    switch (mode) {
      case 0:
        eventJob(this.context);
        break;
      case 1:
        perfJob(this.context);
        break;
      default:
        ocVersionCheckJob(this.context);
        break;
    }
  }

  private void eventJob(Context context) {
    try {
      // The switch is read again on the instance the task is queued through, so a switch closed
      // between the two reads queues nothing.
      if (ReportManager.getInstance(context).getCacheConfig().eventUploadSwitchOpen) {
        PushLogger.logInfo(context.getPackageName() + " begin upload event");
        ReportManager manager = ReportManager.getInstance(context);
        if (manager.getCacheConfig().eventUploadSwitchOpen) {
          // The task receives the manager's context and event uploader and runs on the manager's
          // executor, not on the current thread.
          o00O0O_2 task = new o00O0O_2();
          task.OooO0Oo = manager.context;
          task.OooO0OO = manager.eventUploader;
          manager.executor.execute(task);
        }
      }
    } catch (Exception e) {
      PushLogger.logThrowable(e);
    }
  }

  private void perfJob(Context context) {
    try {
      if (ReportManager.getInstance(context).getCacheConfig().perfUploadSwitchOpen) {
        ReportManager manager = ReportManager.getInstance(context);
        if (manager.getCacheConfig().perfUploadSwitchOpen) {
          o00O0O_2 task = new o00O0O_2();
          task.OooO0OO = manager.perfUploader;
          task.OooO0Oo = manager.context;
          manager.executor.execute(task);
        }
        // Logged after queuing, whereas eventJob logs before it.
        PushLogger.logInfo(context.getPackageName() + " perf begin upload");
      }
    } catch (Exception e) {
      // Failures are logged as warnings and never rethrown.
      PushLogger.logWarn("fail to send perf data. " + e);
    }
  }

  private void ocVersionCheckJob(Context context) {
    o0000O00_2 manager = o0000O00_2.OooO0oo(context);
    CheckClientInfo checkMessage = new CheckClientInfo();
    // Two bits record which version fields were filled. Each bit is set right after its field is
    // assigned: bit 0 for the misc version and bit 1 for the plugin version.
    checkMessage.isSet = new BitSet(2);
    checkMessage.miscConfigVersion = o00000OO.OooO0OO(manager, ConfigType.MISC_CONFIG);
    checkMessage.isSet.set(0, true);
    checkMessage.pluginConfigVersion = o00000OO.OooO0OO(manager, ConfigType.PLUGIN_CONFIG);
    checkMessage.isSet.set(1, true);
    PushActionNotification notification =
        new PushActionNotification("-1", false);
    notification.type = "daily_check_client_config";
    // The check message is Thrift-serialized and carried as the notification's binary payload.
    notification.binaryExtra = ByteBuffer.wrap(SlimUtils.serializeThrift(checkMessage));
    PushLogger
        .logInfoFormat("OcVersionCheckJob", new Object[] {"-->check version: checkMessage=", checkMessage});
    // This job has no catch, so a failure while building or sending propagates out of run.
    MessageSender.getInstance(context).send(notification, MessageType.Notification, null);
  }
}
