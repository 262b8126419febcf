// Stand-in for media3 (androidx.media3.common.MediaItem): only the members the first-commit fragments call; they do nothing.
package androidx.media3.common;

public class MediaItem {
    public Object toBundleIncludeLocalConfiguration() { return null; }
}
