/*
 * Static helpers fall into three groups: building and using AES keys, writing Parcel fields framed
 * by a length header, and small checks such as a rate limiter, an event-JSON builder and a
 * format-specifier counter. buildAesKey mixes three hex strings with shiftBytes and xorBytes,
 * stretches the result through a PBE SecretKeyFactory, and yields a key that decryptAes can take.
 * Each framed Parcel writer calls beginHeader, writes its payload, then calls finishHeader, and
 * these two calls must pair around one payload. The only shared mutable state is lastCheckTime,
 * which isRateLimited reads and updates under the class lock.
 */
package app.security;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.ad.AdRecord;

import app.solbevik.CommonUtils;

import app.crypto.KeyDerivation;

import app.stats.CallbackHolder;

import app.keys.KeyMaterial;
import app.keys.HexCodec;

import org.json.JSONObject;

/**
 * Declared abstract and holding only static members, so it is used through the class name.
 */
public abstract class CryptoParcelUtils {

    /**
     * Elapsed-realtime milliseconds of the last isRateLimited call that was let through; -1 means
     * no call has been let through yet.
     */
    public static long lastCheckTime = -1L;

    public static CallbackHolder appConfig;

    /**
     * Adds fixed event keys to the caller's map, changing it in place, then copies every entry of
     * that map, including the caller's own entries, into a new JSONObject.
     */
    public static JSONObject buildEventJson(AdRecord adRecord, Map map) {
        map.put("room_id", adRecord.timestamp + "");
        map.put("anchor_id", adRecord.title);
        map.put("enter_from_merge", adRecord.adType.toLowerName());
        map.put("enter_method", adRecord.cardType.name().toLowerCase());
        String str = "CLICK";
        // Position 1 keeps "CLICK" and 2 selects "DRAW", each lower-cased below; any other value
        // throws a NullPointerException after the first four keys are already in the map.
        switch (adRecord.position) {
            case 1:
                break;
            case 2:
                str = "DRAW";
                break;
            default:
                throw null;
        }
        map.put("action_type", str.toLowerCase());
        map.put("request_id", adRecord.url);
        map.put("duration", adRecord.duration + "");
        map.put("is_other_channel", "union_ad");
        JSONObject jSONObject = new JSONObject();
        // A failing put ends the loop, so the returned object may hold only the entries copied
        // before the failure.
        try {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                jSONObject.put((String) entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Requires non-empty first, second, third, salt and algorithm, the three parts each twice
     * keyLength hex characters long, and a non-negative iteration count; anything else throws
     * IllegalArgumentException. For keyLength 16 each part is 32 hex characters and decodes to 16
     * bytes, and the derived key is 128 bits.
     */
    public static SecretKeySpec buildAesKey(KeyMaterial keyMaterial) throws NoSuchAlgorithmException, InvalidKeySpecException {
        int i;
        String str = keyMaterial.first;
        String str2 = keyMaterial.second;
        String str3 = keyMaterial.third;
        String str4 = keyMaterial.salt;
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4) && str.length() == str2.length() && str2.length() == str3.length() && str3.length() == (i = keyMaterial.keyLength) * 2 && keyMaterial.iterationCount >= 0) {
            String str5 = keyMaterial.algorithm;
            if (!TextUtils.isEmpty(str5)) {
                Log.d("AGC_Keys", "build aes key, iterationCount:" + keyMaterial.iterationCount);
                byte[] bArrHexDecode = HexCodec.hexDecode(str);
                byte[] bArrHexDecode2 = HexCodec.hexDecode(str2);
                byte[] bArrHexDecode3 = HexCodec.hexDecode(str3);
                // The mixing order is fixed: shift first left by 4, XOR with second, shift right
                // by 6, then XOR with third below. Changing any step changes every key derived
                // from stored material.
                shiftBytes(bArrHexDecode, -4);
                byte[] bArrXorBytes = xorBytes(bArrHexDecode, bArrHexDecode2);
                shiftBytes(bArrXorBytes, 6);
                // The mixed bytes are hex-encoded and used as the PBE password, with the decoded
                // salt as salt and keyLength * 8 as the key size in bits; only the raw encoded
                // bytes are kept and rewrapped as an AES key.
                Key secretKeyGenerateSecret = SecretKeyFactory.getInstance(str5).generateSecret(new PBEKeySpec(HexCodec.hexEncode(xorBytes(bArrXorBytes, bArrHexDecode3)).toCharArray(), HexCodec.hexDecode(str4), keyMaterial.iterationCount, i * 8));
                Log.d("AGC_Keys", "build aes key end");
                return new SecretKeySpec(secretKeyGenerateSecret.getEncoded(), "AES");
            }
        }
        throw new IllegalArgumentException("invalid data for generating the key.");
    }

    // Negative shift moves bits left, positive moves them right.
    public static void shiftBytes(byte[] bArr, int i) {
        // Shifts each byte in place. A left shift drops bits past the eighth, so 0x1F shifted by 4
        // gives 0xF0, and a right shift copies the sign bit, so 0x81 shifted by 6 gives 0xFE.
        for (int i2 = 0; i2 < bArr.length; i2++) {
            if (i < 0) {
                bArr[i2] = (byte)(bArr[i2] << -i);
            } else {
                bArr[i2] = (byte)(bArr[i2] >> i);
            }
        }
    }

    /**
     * Returns the SHA-1 of the UTF-8 bytes as 40 lowercase hex characters, or null when
     * CommonUtils.isBlank accepts the input or any step throws.
     */
    public static String sha1Hex(String str) {
        try {
            if (CommonUtils.isBlank(str)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] bArrDigest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bArrDigest.length; i++) {
                // Formatting a Byte with %x treats it as unsigned, so -1 becomes "ff" and every
                // byte yields exactly two characters.
                sb.append(String.format("%02x", new Object[]{Byte.valueOf(bArrDigest[i])}));
            }
            return sb.toString();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Returns a new array of pairwise XORs and leaves both inputs unchanged; unequal lengths throw
     * IllegalArgumentException, while two empty arrays give an empty result.
     */
    public static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        if (bArr.length != bArr2.length) {
            throw new IllegalArgumentException("left and right must be the same length.");
        }
        byte[] bArr3 = new byte[bArr.length];
        for (int i = 0; i < bArr.length; i++) {
            bArr3[i] = (byte)(bArr[i] ^ bArr2[i]);
        }
        return bArr3;
    }

    /**
     * Returns true when fewer than 3000 ms have passed since the last call that returned false,
     * and only a false result moves the window. Calls at 10000, 12000 and 13000 ms return false,
     * true and false. Because lastCheckTime starts at -1, the first call returns false unless the
     * device booted less than about three seconds earlier.
     */
    public static boolean isRateLimited() {
        // The class lock makes the read and the update of lastCheckTime one atomic step for
        // threads calling this method.
        synchronized (CryptoParcelUtils.class) {
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            if (jElapsedRealtime - lastCheckTime < 3000) {
                return true;
            }
            lastCheckTime = jElapsedRealtime;
            return false;
        }
    }

    // Layout: one leading byte, 16-byte IV, then the ciphertext.
    public static byte[] decryptAes(SecretKeySpec secretKeySpec, byte[] cipherText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (secretKeySpec == null) {
            throw new NullPointerException("key or cipherText must not be null.");
        }
        // The IV is taken from bytes 1 to 16 and the ciphertext starts at byte 17; the leading
        // byte is skipped without being checked. A 49-byte input gives a 16-byte IV and 32 bytes
        // of CBC ciphertext, which decrypt to 16 to 31 bytes after the PKCS5 padding is removed.
        byte[] ivBytes = Arrays.copyOfRange(cipherText, 1, 17);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));
        return cipher.doFinal(cipherText, ivBytes.length + 1, (cipherText.length - ivBytes.length) - 1);
    }

    public static boolean isPositive(int i) {
        return i > 0;
    }

    public static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Null and "" both give false.
     */
    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * Converts the three strings with BytesUtil.toBytes and XORs them byte by byte over the
     * shortest length to form password chars. It then derives size bytes (size * 8 bits) with
     * KeyDerivation.derive, passing isSHA256 through as its last argument.
     */
    public static byte[] deriveRootKey(String first, String second, String third, byte[] saltBytes, int size, boolean isSHA256) {
        byte[] i = BytesUtil.toBytes(first);
        byte[] i2 = BytesUtil.toBytes(second);
        byte[] i3 = BytesUtil.toBytes(third);
        int size_first = (i.length < i2.length) ? i.length : i2.length;
        int size_second = (i3.length < size_first) ? i3.length : size_first;
        boolean z = true;
        // Both the shortest part and the salt must be at least 16 bytes; parts of 20, 18 and 32
        // bytes give an 18-character password.
        boolean isLengthMatch = size_second >= 16;
        if (saltBytes.length < 16) {
            z = false;
        }
        if (!(isLengthMatch & z)) {
            throw new IllegalArgumentException("key length must be more than 128bit.");
        }
        char[] pass = new char[size_second];
        for (int i4 = 0; i4 < size_second; i4++) {
            pass[i4] = (char) (i[i4] ^ i2[i4] ^ i3[i4]);
        }
        byte[] derive;
        if (!isSHA256) {
            CommonUtils.logInfo("BaseKeyUtil", "exportRootKey: sha1");
            derive = KeyDerivation.derive(pass, saltBytes, size * 8, false);
        } else {
            CommonUtils.logInfo("BaseKeyUtil", "exportRootKey: sha256");
            // For SHA-256 below API level 26, an error is logged and a zero-length array is
            // returned, so callers get an empty result rather than an exception.
            derive = new byte[0];
            if (Build.VERSION.SDK_INT < 26) {
                CommonUtils.logError("PBKDF2", "system version not high than 26");
            } else {
                derive = KeyDerivation.derive(pass, saltBytes, size * 8, true);
            }
        }
        return derive;
    }

    /**
     * A null value writes nothing at all, not even a header, so the field is simply absent; each
     * framed writer below follows the same rule.
     */
    public static void writeStrongBinder(Parcel out, int n, IBinder binder) {
        if (binder == null) {
            return;
        }
        int size = CryptoParcelUtils.beginHeader(out, n);
        out.writeStrongBinder(binder);
        CryptoParcelUtils.finishHeader(out, size);
    }

    public static void writeBundle(Parcel out, int n, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int size = CryptoParcelUtils.beginHeader(out, n);
        out.writeBundle(bundle);
        CryptoParcelUtils.finishHeader(out, size);
    }

    public static void writeIntArray(Parcel out, int n, int[] values) {
        if (values == null) {
            return;
        }
        int size = CryptoParcelUtils.beginHeader(out, n);
        out.writeIntArray(values);
        CryptoParcelUtils.finishHeader(out, size);
    }

    public static void writeLongArray(Parcel out, int n, long[] values) {
        if (values == null) {
            return;
        }
        int size = CryptoParcelUtils.beginHeader(out, n);
        out.writeLongArray(values);
        CryptoParcelUtils.finishHeader(out, size);
    }

    public static void writeString(Parcel out, int n, String list) {
        if (list == null) {
            return;
        }
        int size = CryptoParcelUtils.beginHeader(out, n);
        out.writeString(list);
        CryptoParcelUtils.finishHeader(out, size);
    }

    /**
     * The caller's flags go to writeToParcel unchanged.
     */
    public static void writeParcelable(Parcel out, int n, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int size = CryptoParcelUtils.beginHeader(out, n);
        parcelable.writeToParcel(out, flags);
        CryptoParcelUtils.finishHeader(out, size);
    }

    public static void writeStringList(Parcel out, int n, List list) {
        if (list == null) {
            return;
        }
        int size = CryptoParcelUtils.beginHeader(out, n);
        out.writeStringList(list);
        CryptoParcelUtils.finishHeader(out, size);
    }

    // Packs the first value into the low 16 bits and the second into the high 16 bits.
    public static void writeShortPair(Parcel out, int lo, int hi) {
        // With lo 3 and hi 2 the result is 0x00020003, that is 131075; lo is not masked, so it
        // must already fit in 16 bits.
        out.writeInt(lo | hi << 16);
    }

    /**
     * Writes the element count, then for each element either 0 for null, or the element's byte
     * length followed by its bytes; every element is written with flags 0.
     */
    public static void writeParcelableList(Parcel out, int n, List list) {
        if (list == null) {
            return;
        }
        int size = CryptoParcelUtils.beginHeader(out, n);
        int size2 = list.size();
        out.writeInt(size2);
        for (int i = 0; i < size2; ++i) {
            Parcelable parcelable = (Parcelable)list.get(i);
            if (parcelable == null) {
                out.writeInt(0);
                continue;
            }
            // A 1 is written as a placeholder and overwritten with the payload size once that size
            // is known. An element writing 12 bytes leaves 12 followed by those 12 bytes, and the
            // position is then restored to the end.
            int offset = out.dataPosition();
            out.writeInt(1);
            int offset2 = out.dataPosition();
            parcelable.writeToParcel(out, 0);
            int offset3 = out.dataPosition();
            out.setDataPosition(offset);
            out.writeInt(offset3 - offset2);
            out.setDataPosition(offset3);
        }
        CryptoParcelUtils.finishHeader(out, size);
    }

    /**
     * Uses the same layout as writeParcelableList but passes the caller's flags to each element.
     */
    public static void writeParcelableArray(Parcel out, int n, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int size = CryptoParcelUtils.beginHeader(out, n);
        int length = parcelables.length;
        out.writeInt(length);
        for (int i = 0; i < length; ++i) {
            Parcelable parcelable = parcelables[i];
            if (parcelable == null) {
                out.writeInt(0);
                continue;
            }
            int offset = out.dataPosition();
            out.writeInt(1);
            int offset2 = out.dataPosition();
            parcelable.writeToParcel(out, flags);
            int offset3 = out.dataPosition();
            out.setDataPosition(offset);
            out.writeInt(offset3 - offset2);
            out.setDataPosition(offset3);
        }
        CryptoParcelUtils.finishHeader(out, size);
    }

    // Writes the field header with a placeholder length; returns the payload start position.
    public static int beginHeader(Parcel out, int n) {
        // The first int has all ones in its upper 16 bits and n in its lower 16, and the zero
        // after it is the length slot that finishHeader later overwrites. A header written at
        // position 100 puts ints at 100 and 104 and returns 108.
        out.writeInt(-65536 | n);
        out.writeInt(0);
        return out.dataPosition();
    }

    // Goes back and fills in the payload length written by beginHeader.
    public static void finishHeader(Parcel out, int n) {
        // Continuing that example, a 20-byte payload ends at 128, so 20 is written at 104 and the
        // position moves back to 128 for the next field.
        int n2 = out.dataPosition();
        out.setDataPosition(n - 4);
        out.writeInt(n2 - n);
        out.setDataPosition(n2);
    }

    /**
     * Counts regex matches of a percent sign followed by non-percent characters that end in a
     * digit, and returns true at two or more. "%1$s and %2$d" gives two matches, while "%s %s"
     * gives none because neither specifier holds a digit.
     */
    public static boolean hasMultipleFormatSpecifiers(String str) {
        Matcher matcher = Pattern.compile("%[^%]*\\d").matcher(str);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count >= 2;
    }

}
