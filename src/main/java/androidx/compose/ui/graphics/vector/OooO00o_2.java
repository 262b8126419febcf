package androidx.compose.ui.graphics.vector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small helpers the app's build moved out of their callers (not a Compose class): string joins,
 * a thread-safe map, a pair of counters put into a map.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static String OooOO0o(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String OooOOO0(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String OooOO0O(String a, Object b) {
        return a + b;
    }

    /** A new thread-safe map, for registries shared across threads. */
    public static Map OooOo0() {
        return new ConcurrentHashMap();
    }

    /** Puts two int counters into the map under their keys. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void OooOoo(int a, Map map, String keyA, int b, String keyB) {
        map.put(keyA, Integer.valueOf(a));
        map.put(keyB, Integer.valueOf(b));
    }

    /** s without its first start and last end characters. */
    public static String OooO0Oo(int end, int start, String s) {
        return s.substring(start, s.length() - end);
    }

    /** A builder of the given capacity that starts with s. */
    public static StringBuilder OooOOo(int capacity, String s) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(s);
        return sb;
    }
}
