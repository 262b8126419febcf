package app.cast.tracks;

/** Told the stream position and duration, in milliseconds, while media is active. */
public interface ProgressListener {
    void onProgressUpdated(long progressMs, long durationMs);
}
