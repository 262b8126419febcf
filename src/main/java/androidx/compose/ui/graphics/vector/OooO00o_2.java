package androidx.compose.ui.graphics.vector;

/**
 * String-building helpers the app's build merged into one class: each joins its parts in order.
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
}
