package androidx.compose.ui.graphics.vector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small helpers the app's build moved out of their callers (not a Compose class).
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    /** A new thread-safe map, for registries shared across threads. */
    public static Map OooOo0() {
        return new ConcurrentHashMap();
    }

    /** Joins the four parts in order. */
    public static String OooOO0o(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** Joins the five parts in order. */
    public static String OooOOO0(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
