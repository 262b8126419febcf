/*
 * Runnable whose kind chooses the job: 0 calls MessageHandleService.a with the context, and any
 * other value reads the app's package info and has push.manifest.ManifestChecker check the
 * receivers, permissions and services declared in the manifest.
 */
package app.push2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.xiaomi.mipush.sdk.MessageHandleService;

public final class ManifestChecker implements Runnable {
  public final Context context;
  public final int kind;

  public ManifestChecker(Context context, int i) {
    this.kind = i;
    this.context = context;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      default:
        Context context = this.context;
        // Any failure, including the package lookup, is only logged, so a manifest problem never
        // throws out of run.
        try {
          PackageInfo packageInfo =
              context
                  .getPackageManager()
                  .getPackageInfo(context.getPackageName(), 4612); // GET_SERVICES | MATCH_DISABLED_COMPONENTS | GET_PERMISSIONS
          push.manifest.ManifestChecker.checkReceivers(context);
          push.manifest.ManifestChecker.checkPermissions(packageInfo, context);
          push.manifest.ManifestChecker.checkServices(packageInfo, context);
        } catch (Throwable th) {
          Log.e("ManifestChecker", "", th);
        }
        break;
      case 0:
        MessageHandleService.a(this.context);
    }
  }
}
