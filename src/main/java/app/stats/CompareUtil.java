package app.stats;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/** Ordering helpers of the push structs' compareTo, plus small string helpers of the push client. */
public final class CompareUtil {
    private static final String RANDOM_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Random RANDOM = new Random();

    private CompareUtil() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compare(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compare(String a, String b) {
        return a.compareTo(b);
    }

    public static int compareInt(int a, int b) {
        return compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return compare(a, b);
    }

    public static int compareLong(long a, long b) {
        return compare(a, b);
    }

    public static int compareLongs(long a, long b) {
        return compare(a, b);
    }

    public static int compareBoolean(boolean a, boolean b) {
        return compare(a, b);
    }

    public static int compareBooleans(boolean a, boolean b) {
        return compare(a, b);
    }

    /** Shorter list first; else the first differing element decides. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareList(List a, List b) {
        int r = compare(a.size(), b.size());
        if (r != 0) {
            return r;
        }
        for (int i = 0; i < a.size(); i++) {
            r = compareObject(a.get(i), b.get(i));
            if (r != 0) {
                return r;
            }
        }
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static int compareLists(List a, List b) {
        return compareList(a, b);
    }

    /** Smaller map first; else entries in key order, keys then values. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareMap(Map a, Map b) {
        int r = compare(a.size(), b.size());
        if (r != 0) {
            return r;
        }
        TreeMap sa = new TreeMap(a);
        TreeMap sb = new TreeMap(b);
        Iterator ia = sa.entrySet().iterator();
        Iterator ib = sb.entrySet().iterator();
        while (ia.hasNext() && ib.hasNext()) {
            Map.Entry ea = (Map.Entry) ia.next();
            Map.Entry eb = (Map.Entry) ib.next();
            r = compareObject(ea.getKey(), eb.getKey());
            if (r != 0) {
                return r;
            }
            r = compareObject(ea.getValue(), eb.getValue());
            if (r != 0) {
                return r;
            }
        }
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static int compareMaps(Map a, Map b) {
        return compareMap(a, b);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static int compareObject(Object a, Object b) {
        if (a instanceof List) {
            return compareList((List) a, (List) b);
        }
        if (a instanceof Map) {
            return compareMap((Map) a, (Map) b);
        }
        return ((Comparable) a).compareTo(b);
    }

    /** The buffer's remaining bytes in a buffer of exactly that size (the same buffer when it already is). */
    public static ByteBuffer compactBuffer(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        if (buffer.hasArray() && buffer.arrayOffset() == 0 && buffer.position() == 0
                && buffer.remaining() == buffer.array().length) {
            return buffer;
        }
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return ByteBuffer.wrap(bytes);
    }

    /** A random string of letters and digits, {@code length} long. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /** "[a, b]" (a list's toString) without its brackets. */
    public static String stripBrackets(String s) {
        if (s == null || s.length() < 2) {
            return s;
        }
        return s.substring(1, s.length() - 1);
    }

    /** The lowercase hex MD5 of s (UTF-8); null for null. */
    public static String hash(String s) {
        if (s == null) return null;
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Hands a batch of tiny-data items to uploader for this package; an empty batch sends nothing. */
    public static void upload(android.content.Context context, com.xiaomi.push.service.o00O_2 uploader, List items) {
        if (uploader == null || items == null || items.isEmpty()) return;
        uploader.upload(new java.util.ArrayList(items), context.getPackageName());
    }
}
