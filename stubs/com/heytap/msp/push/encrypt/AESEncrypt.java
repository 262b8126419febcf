// Stand-in for the HeyTap push SDK's AES helper: push payloads never arrive, so decrypting always fails.
package com.heytap.msp.push.encrypt;

public final class AESEncrypt {
    private AESEncrypt() {}

    public static String decrypt(String key, String data) throws Exception {
        throw new java.security.GeneralSecurityException("HeyTap push decryption is not available");
    }
}
