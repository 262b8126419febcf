/*
 * Sends a user-supplied payload as a custom Java crash report on a new background thread. run puts
 * the payload under "data" and a userdefine flag of 1 into a ReportParams, then has
 * PushManager.crashInstance wrap it as CrashType.CUSTOM_JAVA. It passes the wrapped JSON to a
 * thread running SwitchRunnable. Any Throwable is swallowed, so a failure just drops the report.
 */
package app.crash;

import ad.bridge.gdt.SwitchRunnable;

import com.bytedance.sdk.component.td.o.p;

import java.util.UUID;

import app.solbevik.CrashType;

import app.payload.ReportParams;

import app.upload.CrashUploader;

import app.push2.PushManager;

import org.json.JSONObject;

public final class CustomCrashTask
  implements Comparable, Runnable
{
  public final String payload;
  
  public CustomCrashTask(String paramString)
  {
    this.payload = paramString;
    UUID.randomUUID().toString();
    String.valueOf(System.nanoTime());
  }
  
  public final int compareTo(Object paramObject)
  {
    ((CustomCrashTask)paramObject).getClass();
    return 0;
  }
  
  public final void run()
  {
    try
    {
      ReportParams localReportParams = new ReportParams();
      localReportParams.addParam("data", this.payload);
      localReportParams.addParam("userdefine", Integer.valueOf(1));
      // crashInstance must be set before run; otherwise this exception ends in the catch below and
      // nothing is sent.
      if (PushManager.crashInstance == null) {
        throw new IllegalArgumentException("CrashContextAssembly not init");
      }
      ReportParams localReportParams1 = PushManager.crashInstance.wrapWithProcessor(CrashType.CUSTOM_JAVA, localReportParams);
      CrashUploader localCrashUploader = CrashUploader.getInstance();
      JSONObject localJSONObject = localReportParams1.json;
      localCrashUploader.getClass();
      // A null or empty wrapped object starts no upload thread.
      if ((localJSONObject != null) && (localJSONObject.length() != 0)) {
        new p(new SwitchRunnable(localJSONObject, 13), "hreadExecutor").start();
      }
      return;
    }
    catch (Throwable localThrowable) {}
  }
}
