// Stand-in for ByteDance AppLog's TTEncryptUtils (native body encryption): no encryption available, answers null.
package com.bytedance.embedapplog.util;

public final class TTEncryptUtils {
    private TTEncryptUtils() {
    }

    public static byte[] a(byte[] data, int length) {
        return null;
    }
}
