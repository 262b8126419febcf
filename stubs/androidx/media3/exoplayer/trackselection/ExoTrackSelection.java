// Stand-in for media3 (androidx.media3.exoplayer.trackselection.ExoTrackSelection): only the members the first-commit fragments call; they do nothing.
package androidx.media3.exoplayer.trackselection;

public class ExoTrackSelection {
}
