package pushclient;

import android.content.Context;

/** The HeyTap (OPPO) push client: whether the device has the HeyTap push service. */
public final class PushClient {
    public static final PushClient instance = new PushClient();

    private static final String[] SERVICE_PACKAGES = {"com.heytap.mcs", "com.coloros.mcs"};

    private PushClient() {
    }

    public boolean isSupportPush(Context context) {
        for (String pkg : SERVICE_PACKAGES) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (Exception e) {
                // not installed
            }
        }
        return false;
    }
}
