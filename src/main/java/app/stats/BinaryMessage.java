/*
 * Base class for messages that serialize to and from byte arrays, plus static helpers for MD5
 * hashing, receiver registration across API levels, system property lookup and AES decryption. A
 * subclass supplies computeSerializedSize, writeFieldsTo and mergeFields. toByteArray sizes a
 * buffer with the first, writeTo fills it with the second and checks that it is exactly full, and
 * mergeFrom reads fields with the third. IOExceptions from these byte-array streams become
 * RuntimeExceptions, while ProtocolExceptions are rethrown unchanged. The static helpers share no
 * state beyond the fixed IV that aesDecrypt uses.
 */
package app.stats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.log.PushLogger;

public abstract class BinaryMessage {

    public static final Object lock;
    public static volatile Handler mainHandler;
    public static volatile Handler workHandler;
    /**
     * Fixed 16-byte IV that aesDecrypt passes on every call; AES-CBC needs an IV of exactly one
     * 16-byte block.
     */
    public static final byte[] aesIv;

    public static boolean initialized;

    static {
        lock = new Object();
        aesIv = new byte[]{0x64, 0x17, 0x54, 0x72, 0x48, 0x00, 0x04, 0x61, 0x49, 0x61, 0x02, 0x34, 0x54, 0x66, 0x12, 0x20};
    }

    /**
     * Returns the raw 16-byte digest of the string's bytes in the platform default charset, or
     * null for null or empty input or when hashing fails.
     */
    public static byte[] md5(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                MessageDigest md5instance = MessageDigest.getInstance("MD5");
                md5instance.update(s.getBytes());

                return md5instance.digest();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Returns null without registering when context or receiver is null. Only API 33 and later
     * receive the flags argument; older levels use the overload without it.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler handler, int flags) {
        if (context == null || receiver == null) {
            return null;
        } else {
            return Build.VERSION.SDK_INT >= 33 ?
                context.registerReceiver(receiver, filter, broadcastPermission, handler, flags)
            : context.registerReceiver(receiver, filter, broadcastPermission, handler);
        }
    }

    /**
     * Returns 32 lowercase hex characters, two per digest byte. text must be non-null, because
     * getBytes is called on it directly.
     */
    public static String md5Hex(String text) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        StringBuffer hexBuffer = new StringBuffer();
        messageDigest.update(text.getBytes());
        byte[] digest = messageDigest.digest();
        for (int i = 0; i < digest.length; i++) {
            byte b = digest[i];
            // Maps a signed byte to 0..255: byte -1 becomes 255, which prints as "ff".
            int v = b < 0 ? 256 + b : b;
            StringBuilder hexPrefix = new StringBuilder();
            // Pads values below 16 to two digits, so byte 10 prints as "0a" and not "a"; without
            // this the hex string would be shorter than 32.
            if (v < 16) {
                hexPrefix.append("0");
            }
            String hex = Integer.toHexString(v).toLowerCase();
            hexPrefix.append(hex);
            hexBuffer.append(hexPrefix.toString());
        }

        return hexBuffer.toString();
    }

    /**
     * Reads android.os.SystemProperties.get through reflection. Any failure, including a missing
     * class or method, is logged and returns defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> systemPropertiesClass = AppInfoHelper.loadClass(null, "android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", new Class[]{String.class, String.class});
            String value = (String) getMethod.invoke(null, new Object[]{key, defaultValue});
            return value;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("SystemProperties.get: ");
            sb.append(e);
            PushLogger.logDebug(sb.toString());
            return defaultValue;
        }
    }

    /**
     * The writer is bounded to length bytes starting at offset, and writeFieldsTo must fill all of
     * them.
     */
    public void writeTo(byte[] payload, int offset, int length) {
        try {
            ProtoWriter fieldWriter = new ProtoWriter(payload, offset, length);
            writeFieldsTo(fieldWriter);
            // Space left in the writer means the subclass wrote fewer bytes than the size it
            // promised.
            if (fieldWriter.limit - fieldWriter.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).");
        }
    }

    public byte[] toByteArray() {
        // The buffer is sized by computeSerializedSize, so that value must equal the bytes
        // writeFieldsTo produces, or writeTo throws.
        byte[] data = new byte[computeSerializedSize()];
        writeTo(data, 0, data.length);
        return data;
    }

    public void mergeFrom(byte[] byteArray, int startIndex, int length) {
        try {
            ProtoReader fieldReader = new ProtoReader(byteArray, startIndex, length);
            mergeFields(fieldReader);

            // A nonzero last tag after mergeFields means reading stopped on an end-group tag
            // inside the range.
            if (fieldReader.lastTag != 0) {
                throw new ProtocolException("Protocol message end-group tag did not match expected tag.");
            }
        } catch (ProtocolException e) {
            throw sneakyThrow(e);
        } catch (IOException e) {
            throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).");
        }
    }

    public abstract int getSerializedSize();

    public abstract void writeFieldsTo(ProtoWriter outputWriter) throws IOException;

    public abstract BinaryMessage mergeFields(ProtoReader protoReader);

    /**
     * Must return the exact byte count writeFieldsTo will write.
     */
    public abstract int computeSerializedSize();

    /**
     * Decrypts AES/CBC/PKCS5Padding data with the fixed IV. The key must be a valid AES length
     * (16, 24 or 32 bytes), otherwise InvalidKeyException is thrown; a wrong key or corrupt data
     * usually ends in BadPaddingException.
     */
    public static byte[] aesDecrypt(byte[] key, byte[] encryptedData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(aesIv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(encryptedData);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The method never
        // returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
