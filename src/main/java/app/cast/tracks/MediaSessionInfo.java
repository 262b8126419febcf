/*
 * Holds a media session token together with its position, title, subtitle and active, enabled and
 * muted flags, each set once in the constructor and final afterwards.
 */
package app.cast.tracks;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Structure-like class to hold a media session and its information.
 */
public final class MediaSessionInfo {
  public final boolean active;
  public final int index;
  public final String title;
  public final String subtitle;
  public final MediaSessionCompat.Token sessionToken;
  public final boolean enabled;
  public final boolean muted;

  public MediaSessionInfo(
      boolean active,
      int index,
      String title,
      String subtitle,
      MediaSessionCompat.Token sessionToken,
      boolean enabled,
      boolean muted) {
    this.active = active;
    this.index = index;
    this.title = title;
    this.subtitle = subtitle;
    this.sessionToken = sessionToken;
    this.enabled = enabled;
    this.muted = muted;
  }
}
