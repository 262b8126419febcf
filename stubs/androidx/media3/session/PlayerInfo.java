// Stand-in for media3 (androidx.media3.session.PlayerInfo): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class PlayerInfo {
    public static androidx.media3.common.Bundleable OooO00o(Object a0) { return null; }
    public static class BundlingExclusions {
        public static androidx.media3.common.Bundleable OooO00o(Object a0) { return null; }
    }
}
