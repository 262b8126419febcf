package app.cast.tracks;

/** A media controller that may be active on the current session. */
public interface CastMediaClient {
    boolean isActive();
}
