package bitmap.pool;

import android.graphics.Bitmap;

public final class ToStringUtil {
    private ToStringUtil() {
    }

    /** "[size](config)", the form SizeConfigKey prints. */
    public static String getBitmapString(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}
