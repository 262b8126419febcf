// Stand-in for media3 (androidx.media3.common.Bundleable): only the members the first-commit fragments call; they do nothing.
package androidx.media3.common;

public class Bundleable {
    public static interface Creator {
        androidx.media3.common.Bundleable fromBundle(android.os.Bundle a0);
    }
}
