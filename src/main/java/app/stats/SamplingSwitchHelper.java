/*
 * Decides once whether this device is in the sampled group and caches the answer in a static
 * field, so later calls skip the version check and the string lookup. An unsupported version, a
 * short or empty string, or any thrown error all cache false.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import app.log.PushLogger;

import java.util.Arrays;
import java.util.List;

public abstract class SamplingSwitchHelper {

    public static final List samplingSuffixes = Arrays.asList(new String[]{"001", "002", "003", "004", "005"});
    public static Boolean cachedSamplingResult = null;

    /**
     * A null cache means the answer is not decided yet. Once it is set, including a false cached
     * after an error, it is returned unchanged.
     */
    public static boolean isSamplingEnabled(Context context) {
        if (cachedSamplingResult == null) {
            try {
                if (!VersionUtils.isSupported(context)) {
                    cachedSamplingResult = Boolean.FALSE;
                    return cachedSamplingResult;
                }

                String str = com.xiaomi.push.service.o00OO00O_2.OooO0Oo(context);
                // Sampled when the last three characters are one of the listed suffixes
                if (!TextUtils.isEmpty(str) && str.length() >= 3) {
                    // For "ab003" the suffix is "003", which is listed, so the result is true;
                    // "ab006" gives false.
                    String limit = str.substring(str.length() - 3);
                    cachedSamplingResult = samplingSuffixes.contains(limit);
                } else {
                    cachedSamplingResult = Boolean.FALSE;
                }
            } catch (Throwable th) {
                cachedSamplingResult = Boolean.FALSE;
                PushLogger.logWarnWithTag("Push-ConnectionQualityStatsHelper", "Determine sampling switch error: " + th);
            }
        }
        return cachedSamplingResult;
    }
}
