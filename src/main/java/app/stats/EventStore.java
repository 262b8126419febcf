package app.stats;

import android.content.Context;
import android.text.TextUtils;

import app.log.PushLogger;
import app.report.ReportManager;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The event side of the client report: the cached records ({@link #cache}, production to list,
 * shared with the ReportManager) and the encoding of one record for the event files.
 */
public final class EventStore {
    public final Context context;
    public HashMap cache;

    public EventStore(Context context) {
        this.context = context;
    }

    /**
     * The record's JSON as UTF-8, AES-CBC encrypted with the report key when the config says
     * events are encrypted; null on failure.
     */
    public byte[] encodeRecord(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        byte[] plain = json.getBytes(StandardCharsets.UTF_8);
        app.stats2.Config config = ReportManager.getInstance(context).getCacheConfig();
        if (!config.eventEncrypted) {
            return plain;
        }
        try {
            byte[] key = ByteUtils.keyBytes(config.aesKey);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(BinaryMessage.aesIv));
            return cipher.doFinal(plain);
        } catch (Exception e) {
            PushLogger.logWarn("event encrypt failed: " + e);
            return null;
        }
    }

    /** Releases the lock, then closes its file. */
    public static void unlock(RandomAccessFile file, FileLock lock) {
        if (lock != null && lock.isValid()) {
            try {
                lock.release();
            } catch (IOException e) {
                PushLogger.logThrowable(e);
            }
        }
        SlimUtils.closeQuietly(file);
    }
}
