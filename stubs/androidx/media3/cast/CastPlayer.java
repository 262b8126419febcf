// Stand-in for media3 (androidx.media3.cast.CastPlayer): only the members the first-commit fragments call; they do nothing.
package androidx.media3.cast;

public class CastPlayer {
}
