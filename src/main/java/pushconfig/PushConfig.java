package pushconfig;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Where the phone maker's push (MCS) service lives: the first of the known service packages that is
 * installed (the newer name when neither is), and the action that service receives messages on.
 */
public final class PushConfig {
    private PushConfig() {}

    static final String[] SERVICE_PACKAGES = {"com.heytap.mcs", "com.coloros.mcs"};

    public static String getServicePackage(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : SERVICE_PACKAGES) {
            try {
                pm.getPackageInfo(pkg, 0);
                return pkg;
            } catch (Exception ignored) {
            }
        }
        return SERVICE_PACKAGES[0];
    }

    public static String getServiceAction(Context context) {
        return getServicePackage(context) + ".action.RECEIVE_MCS_MESSAGE";
    }
}
