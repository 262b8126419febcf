/*
 * Static helpers for several jobs: rendering stack traces, AES encryption and decryption, closing
 * streams, null-tolerant equality and a cached SharedPreferences. getStackTraceString uses
 * writeStackTrace when a StackOverflowError is near the head of the cause chain, and the standard
 * printStackTrace otherwise. writeStackTrace and writeThrowable share an identity set through
 * their recursion to stop cause cycles. encrypt and decrypt both use AES/CBC with the key and IV
 * from getSecretKey and getIv, so each can reverse the other's hex output. getPreferences creates
 * the preferences lazily under a class lock.
 */
package app.cast.tracks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ad.bridge.gdt.AdMediaAdapter;

import dynamite.cast.DynamiteLoaderUtils;

import app.notify.CommonUtils;

import prefs.PreferencesLoader;

import app.helper.media.MediaUtils;

public abstract class SecurityUtils {
    public static long defaultTimeout = 6000;
    public static boolean enabled = false;
    /**
     * Set once by getPreferences, and read and written only under the lock on
     * SharedPreferences.class.
     */
    public static SharedPreferences preferences;


    public static void writeStackTrace(Throwable e, PrintWriter printWriter) {
        if (e == null) {
            return;
        }

        // Every line of output goes through this adapter, which wraps the caller's PrintWriter.
        AdMediaAdapter adMediaAdapter = new AdMediaAdapter(printWriter, 6);

        // Identity-based set, used to detect circular cause chains
        Set<Throwable> set = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());

        set.add(e);

        synchronized (printWriter) {
            adMediaAdapter.printLine(e);

            StackTraceElement[] stackTrace = e.getStackTrace();

            int index = 0;
            for (StackTraceElement elem : stackTrace) {
                // Prints frames at indexes 0 through 256, which is 257 frames, then summarizes the
                // rest. For 300 frames, index reaches 257, and it prints "skip 43 lines".
                if (index > 256) {
                    int size = stackTrace.length - index;
                    adMediaAdapter.printLine("\t... skip " + size + " lines");
                    break;
                }

                adMediaAdapter.printLine("\tat " + elem);
                index++;
            }

            // Each suppressed throwable is printed against this trace, one tab deeper. The cause
            // is printed with no extra indent.
            for (Throwable ex : e.getSuppressed()) {
                writeThrowable(ex, adMediaAdapter, stackTrace, "Suppressed: ", "\t", set);
            }

            Throwable cause = e.getCause();
            if (cause != null) {
                writeThrowable(cause, adMediaAdapter, stackTrace, "Caused by: ", "", set);
            }
        }
    }


    /**
     * On any failure in key setup or encryption, encryptedBytes stays null and the method returns
     * null. The input is converted with the platform default charset.
     */
    public static String encrypt(String input) {
        byte[] encryptedBytes = null;
        try {
            byte[] secretKey = getSecretKey();

            byte[] inputBytes = input.getBytes();

            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(getIv());
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            encryptedBytes = cipher.doFinal(inputBytes);
        } catch (Exception e) {
        }

        if (encryptedBytes != null) {
            StringBuffer stringBuffer = new StringBuffer(encryptedBytes.length * 2);

            for (int i = 0; i < encryptedBytes.length; i++) {
                // Masking after the shift handles negative bytes. For the byte -1, both (-1 >> 4)
                // & 0x0F and -1 & 0x0F give 15, so the output is "FF". The output is always twice
                // as long as the byte array.
                int value = encryptedBytes[i];
                stringBuffer.append("0123456789ABCDEF".charAt((value >> 4) & 0x0F));
                stringBuffer.append("0123456789ABCDEF".charAt(value & 0x0F));
            }

            return stringBuffer.toString();
        } else {
            return null;
        }
    }

    public static String decrypt(String input) {
        try {
            byte[] secretKey = getSecretKey();

            // Hex string to bytes
            int length = input.length() / 2;
            byte[] encryptedBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                // byteValue keeps the low 8 bits, so "FF" parses as 255 and is stored as -1.
                // Non-hex text throws and falls through to the null return.
                encryptedBytes[i] = Integer.valueOf(input.substring(offset, offset + 2), 16).byteValue();
            }

            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(getIv()));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes the bytes of a Base64 constant and runs them through MediaUtils.rc4Crypt. If either
     * step throws, it returns a new 16-byte array, which is the block length AES/CBC requires.
     */
    public static byte[] getIv() {
        try {
            byte[] hex1 = "IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8");
            byte[] base64Decode = CommonUtils.base64Decode(hex1);
            byte[] result = MediaUtils.rc4Crypt(base64Decode);
            return result;
        } catch (Exception e) {
        }

        return new byte[16];
    }

    /**
     * Both encrypt and decrypt call this method, so they always use the same key bytes.
     */
    public static byte[] getSecretKey() {
        // Placeholder key bytes; the real 16-byte key material is supplied here
        byte[] secretKey = new byte[16];
        byte[] decryptedKey = MediaUtils.rc4Crypt(secretKey);
        return decryptedKey;
    }

    /**
     * Unlike encrypt, this method passes every exception to the caller. The key's bytes must be
     * 16, 24 or 32 long, or init throws InvalidKeyException. The 128-bit tag is appended to the
     * ciphertext before Base64 encoding with NO_WRAP, so the result is a single line.
     */
    public static String encryptGcm(String input, String key, String iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        GCMParameterSpec gcmParam = new GCMParameterSpec(128, iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, gcmParam);
        byte[] encryptedBytes = cipher.doFinal(input.getBytes());
        byte[] encryptedBytesAsBase64 = Base64.encode(encryptedBytes, Base64.NO_WRAP);
        String result = new String(encryptedBytesAsBase64);
        return result;
    }


    public static String getStackTraceString(Throwable e) {
        String result = "";
        StringWriter string = new StringWriter();
        PrintWriter printWriter = new PrintWriter(string);
        try {
            // Look for a StackOverflowError within the first causes
            boolean stackOverFlow = false;
            Throwable current = e;
            int count = 0;
            // Checks e and up to 21 causes. When count reaches 21 and the throwable is still not a
            // StackOverflowError, the loop breaks, which also ends any cycle in the cause chain.
            while (current != null && !stackOverFlow) {
                if (current instanceof StackOverflowError) {
                    stackOverFlow = true;
                } else if (count > 20) {

                } else {
                    current = current.getCause();
                    count++;
                    continue;
                }
                break;
            }
            if (stackOverFlow) {
                // The custom writer caps each trace at 256 frames and marks repeated throwables.
                // printStackTrace prints every frame.
                writeStackTrace(e, printWriter);
            } else {
                e.printStackTrace(printWriter);
            }

            // If any exception is thrown, including the one from a null e at printStackTrace, this
            // assignment is skipped and the initial result is returned.
            result = string.toString();
        } catch (Exception ex) {

        } finally {
            printWriter.close();
        }
        return result;
    }

    public static void writeThrowable(Throwable ex, AdMediaAdapter adMediaAdapter, StackTraceElement[] stackTrace,
                                      String thingy, String indentValue, Set set) {

        // The identity set is shared through the whole recursion, so a throwable seen again prints
        // one marker line and its chain is not followed.
        if (set.contains(ex)) {

            adMediaAdapter.printLine("\t[CIRCULAR REFERENCE:" + ex + "]");
            return;
        }

        set.add(ex);

        StackTraceElement[] exStackTrace = ex.getStackTrace();

        int index = exStackTrace.length;

        index = Math.min(index, 256);

        int length = stackTrace.length;
        int length1 = Math.min(length, 256);

        // Skip the frames shared with the enclosing trace
        int length2 = index - 1;
        int length3 = length1 - 1;
        // Walks both traces from their ends while the frames are equal. Say ex has 10 frames and
        // the enclosing trace has 12, and their last 4 match. Then length2 ends at 5, frames 0 to
        // 5 are printed and framesInCommon is 4.
        while (length2 >= 0 && length3 >= 0 && exStackTrace[length2].equals(stackTrace[length3])) {
            length2--;
            length3--;
        }

        int framesInCommon = index - 1 - length2;

        adMediaAdapter.printLine(indentValue + thingy + ex);
        for (int i = 0; i <= length2; i++) {
            adMediaAdapter.printLine(indentValue + "\tat " + exStackTrace[i]);
        }
        // This is true only when ex had more than 256 frames, which were cut by the Math.min
        // above.
        if (index < exStackTrace.length) {
            int diff = exStackTrace.length - index;
            adMediaAdapter.printLine("\t... skip " + diff + " lines");
        }

        if (framesInCommon != 0) {
            adMediaAdapter.printLine(indentValue + "\t... " + framesInCommon + " more");
        }

        for (Throwable ill : ex.getSuppressed()) {
            // Nested suppressed throwables go one tab deeper and are compared against this
            // throwable's frames.
            writeThrowable(ill, adMediaAdapter, exStackTrace, "Suppressed: ", indentValue + "\t", set);
        }

        Throwable cause = ex.getCause();
        if (cause != null) {
            writeThrowable(cause, adMediaAdapter, exStackTrace, "Caused by: ", indentValue, set);
        }
    }

    /**
     * Only IOException is caught and logged. Any other exception from close reaches the caller.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                DynamiteLoaderUtils.logError("IOUtil", "closeSecure IOException");
            }
        }

    }

    /**
     * Two nulls count as equal. A null a with a non-null b gives false without calling equals.
     */
    public static boolean objectEquals(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    /**
     * Retrieve or create the cached SharedPreferences instance.
     * @param context Any context
     * @return The SharedPreferences based on the given context
     */
    public static SharedPreferences getPreferences(Context context) throws Exception {
        // The class lock lets only one caller create the instance. Later calls return the cached
        // instance and ignore their context.
        synchronized(SharedPreferences.class) {
            if(preferences == null) {
                PreferencesLoader task = new PreferencesLoader(context);
                preferences = (SharedPreferences)DynamiteLoaderUtils.runWithLaxStrictMode(task);
            }
            return preferences;
        }
    }
}
