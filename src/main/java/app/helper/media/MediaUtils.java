package app.helper.media;

import app.payload.CrashInfo;
import app.payload.ReportParams;
import app.solbevik.CrashType;

public abstract class MediaUtils {

    /** Copies the header's app identity to the report's top level and tags it with the crash type. */
    public static void fillCommonInfo(ReportParams params, CrashInfo info, CrashType type) {
        if (params == null || info == null) {
            return;
        }
        params.addParam("crash_type", type == null ? null : type.toString());
        params.addParam("package", info.json.opt("package"));
        params.addParam("version_name", info.json.opt("version_name"));
        params.addParam("version_code", info.json.opt("version_code"));
    }
}
