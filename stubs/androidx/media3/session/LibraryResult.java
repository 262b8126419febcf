// Stand-in for media3 (androidx.media3.session.LibraryResult): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class LibraryResult {
    public static androidx.media3.common.Bundleable OooO00o(Object a0) { return null; }
    public static androidx.media3.common.Bundleable OooO0O0(Object a0) { return null; }
    public static androidx.media3.common.Bundleable OooO0OO(Object a0) { return null; }
    public static androidx.media3.common.Bundleable OooO0Oo(Object a0) { return null; }
}
