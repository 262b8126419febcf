package app.util;

import android.util.Base64;
import android.util.Log;

import crash.LogContext;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** Crypto and stream helpers: DES decryption of Base64 text, certificate public keys, quiet close. */
public final class SignatureHasher {
    private SignatureHasher() {}

    /** Base64 text decrypted with DES under the first 8 bytes of key (UTF-8); the plain text as UTF-8. */
    public static String desDecrypt(String data, String key) throws Exception {
        SecretKey secretKey = SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8)));
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    /** The public key of an X.509 certificate (DER bytes), Base64 of its encoded form; null if unreadable. */
    public static String getPublicKey(LogContext context, byte[] certificate) {
        try {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate));
            return Base64.encodeToString(cert.getPublicKey().getEncoded(), Base64.NO_WRAP);
        } catch (Throwable th) {
            Log.w("SignatureHasher", "getPublicKey", th);
            return null;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
