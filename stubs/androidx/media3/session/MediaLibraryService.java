// Stand-in for media3 (androidx.media3.session.MediaLibraryService): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaLibraryService {
    public static class LibraryParams {
        public static androidx.media3.common.Bundleable OooO00o(Object a0) { return null; }
    }
    public static class MediaLibrarySession {
        public static class Callback {
            public static com.google.common.util.concurrent.ListenableFuture OooO00o(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
        }
    }
}
