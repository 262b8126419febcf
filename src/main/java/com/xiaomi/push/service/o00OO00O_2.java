package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.stats.ClientUploadDataItem;
import app.stats.ByteArrayTransport;
import app.stats.Protocol;

import java.io.ByteArrayOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Push client helpers: message ids, masking of ids in logs, the install's uuid, and the
 * "tiny data" file (files/tiny_data.data: records of a 4-byte big-endian length and an AES-CBC
 * encrypted ClientUploadDataItem) that the tiny-data upload job drains.
 */
public final class o00OO00O_2 {
    /** Guards tiny_data.data within this process (the file lock guards it across processes). */
    public static final Object OooO0OO = new Object();

    private static final String PREFS = "mipush_extra";
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static final String ID_PREFIX = app.stats.CompareUtil.randomString(5) + "-";

    private o00OO00O_2() {
    }

    /** A new message id, unique within this process. */
    public static String OooO0OO() {
        return ID_PREFIX + COUNTER.incrementAndGet();
    }

    /** An id as shown in logs: its first half kept, the rest masked. */
    public static String OooO0o0(String s) {
        if (s == null) {
            return null;
        }
        int keep = s.length() / 2;
        StringBuilder sb = new StringBuilder(s.substring(0, keep));
        for (int i = keep; i < s.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /** This install's uuid, made once and kept in the push preferences. */
    public static synchronized String OooO0Oo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /** The AES key of the tiny-data file, made once and kept in the push preferences. */
    public static synchronized byte[] OooO(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
        String stored = prefs.getString("td_key", null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        prefs.edit().putString("td_key", Base64.encodeToString(key, Base64.NO_WRAP)).apply();
        return key;
    }

    /** Queues one item for upload: appends it to the tiny-data file under the in-process lock. */
    public static void OooO0oO(Context context, ClientUploadDataItem item) {
        synchronized (OooO0OO) {
            OooOO0o(context, item);
        }
    }

    /** Appends one encrypted record for the item to files/tiny_data.data; caller holds the locks. */
    public static void OooOO0o(Context context, ClientUploadDataItem item) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ByteArrayTransport transport = new ByteArrayTransport();
            transport.output = bytes;
            item.write(new Protocol(transport));
            byte[] plain = bytes.toByteArray();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(OooO(context), "AES"), new IvParameterSpec(app.stats.BinaryMessage.aesIv));
            byte[] enc = cipher.doFinal(plain);
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "tiny_data.data"), true)) {
                int n = enc.length;
                out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
                out.write(enc);
            }
        } catch (Exception e) {
            app.log.PushLogger.logThrowable(e);
        }
    }

    /** Whether a received packet asks for an RTT ack: it carries the sender's start time. */
    public static boolean OooO0oo(app.stats.PushPacket packet) {
        return packet != null && packet.appInfo.hasStartMillis && packet.appInfo.startMillis > 0;
    }
}
