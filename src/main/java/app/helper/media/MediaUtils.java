package app.helper.media;

import android.text.TextUtils;

import app.log.PushLogger;
import app.payload.CrashInfo;
import app.payload.ReportParams;
import app.solbevik.CrashType;
import app.stats.SlimUtils;
import app.stats2.PerfRecord;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * Perf-file helpers of the client report: a perf file holds one "key%%%counts#latencies" line per
 * statistic, the key being "production#reportType#clientInterfaceId#code".
 */
public abstract class MediaUtils {

    public static String toKey(PerfRecord record) {
        if (record == null || record.production <= 0 || TextUtils.isEmpty(record.clientInterfaceId)) {
            return null;
        }
        return record.production + "#" + record.reportType + "#" + record.clientInterfaceId + "#" + record.code;
    }

    public static PerfRecord parseKey(String key) {
        String[] parts = key.split("#");
        if (parts.length != 4) {
            return null;
        }
        try {
            PerfRecord record = new PerfRecord();
            record.production = Integer.parseInt(parts[0]);
            record.reportType = Integer.parseInt(parts[1]);
            record.clientInterfaceId = parts[2];
            record.code = Integer.parseInt(parts[3]);
            return record;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** "counts#latencies" to {counts, latencies}; null when malformed. */
    public static long[] parseLongPair(String value) {
        String[] parts = value.split("#");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new long[]{Long.parseLong(parts[0].trim()), Long.parseLong(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Adds counts and latencies to the key's stored pair. */
    public static void addStat(HashMap stats, String key, long counts, long latencies) {
        long[] old = stats.containsKey(key) ? parseLongPair((String) stats.get(key)) : null;
        if (old != null) {
            counts += old[0];
            latencies += old[1];
        }
        stats.put(key, counts + "#" + latencies);
    }

    /** The file's key/value lines; an absent or unreadable file gives what could be read. */
    public static HashMap loadPairs(String path) {
        HashMap pairs = new HashMap();
        File file = new File(path);
        if (!file.exists()) {
            return pairs;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] split = line.split("%%%");
                if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                    pairs.put(split[0], split[1]);
                }
            }
        } catch (Exception e) {
            PushLogger.logThrowable(e);
        } finally {
            SlimUtils.closeQuietly(reader);
        }
        return pairs;
    }

    /** Rewrites the file with the pairs, one line each. */
    public static void savePairs(String path, HashMap pairs) {
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(path));
            for (Object o : pairs.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                writer.write(e.getKey() + "%%%" + e.getValue());
                writer.newLine();
            }
        } catch (Exception e) {
            PushLogger.logThrowable(e);
        } finally {
            SlimUtils.closeQuietly(writer);
        }
    }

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

    /** Shows text as a short toast. */
    public static void showToast(android.content.Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Picture-selector path checks, as PictureMimeType answers them. */
    public static boolean isContentUri(String path) {
        return com.luck.picture.lib.config.PictureMimeType.isContent(path);
    }

    public static boolean isHttpUrl(String path) {
        return com.luck.picture.lib.config.PictureMimeType.isHasHttp(path);
    }

    public static boolean isImageMime(String mimeType) {
        return com.luck.picture.lib.config.PictureMimeType.isHasImage(mimeType);
    }

    public static boolean isVideoMime(String mimeType) {
        return com.luck.picture.lib.config.PictureMimeType.isHasVideo(mimeType);
    }

    public static boolean isAudioMime(String mimeType) {
        return com.luck.picture.lib.config.PictureMimeType.isHasAudio(mimeType);
    }

    /**
     * Placeholder. Decodes the SDK's hidden key material in the original; this build does not decode
     * hidden values, so every call is refused with IllegalArgumentException.
     */
    public static byte[] rc4Crypt(byte[] data) {
        throw new IllegalArgumentException("hidden values are not decoded in this build");
    }
}
