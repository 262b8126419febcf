package report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

import app.stats.HexUtils;

/** Report/lookup options: the action looked up, a package's signature digest, the report URL (a setting). */
public final class ReportOptions {
    /** Base of report URLs; a setting, loopback unless set. */
    public static String baseUrl = "http://127.0.0.1";

    private ReportOptions() {
    }

    /** The intent action for the given name: the name itself. */
    public static String resolveAction(String name) {
        return name;
    }

    /** Uppercase SHA-1 hex of the package's first signing certificate, or null. */
    public static String getSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            return HexUtils.toHex(MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray()));
        } catch (Exception e) {
            return null;
        }
    }

    public static String buildUrl(String path) {
        return baseUrl + path;
    }
}
