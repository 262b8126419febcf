// Stand-in for media3 (androidx.media3.exoplayer.dash.BaseUrlExclusionList): only the members the first-commit fragments call; they do nothing.
package androidx.media3.exoplayer.dash;

public class BaseUrlExclusionList {
}
