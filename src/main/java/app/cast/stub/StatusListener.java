package app.cast.stub;

/** Told that the media state it shows must be refreshed. */
public interface StatusListener {
    void notifyUpdated();
}
