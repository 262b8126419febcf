/*
 * Holds a snapshot of the playing track for the notification: whether it plays, its state, title,
 * subtitle, media session token, and whether next and previous items exist.
 */
package app.cast.stub;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Immutable class that contains information of the track that is playing.
 */
public final class MediaInfo2 {
    public final boolean isPlaying;
    public final int playbackState;
    public final String title;
    public final String subtitle;
    public final MediaSessionCompat.Token mediaSessionToken;

    public final boolean hasNext;

    public final boolean hasPrevious;

    /**
     * Arguments map to the fields in order: z sets isPlaying, z2 sets hasNext and z3 sets
     * hasPrevious.
     */
    public MediaInfo2(boolean z, int i, String str, String str2, MediaSessionCompat.Token token, boolean z2, boolean z3) {
        this.isPlaying = z;
        this.playbackState = i;
        this.title = str;
        this.subtitle = str2;
        this.mediaSessionToken = token;
        this.hasNext = z2;
        this.hasPrevious = z3;
    }
}
