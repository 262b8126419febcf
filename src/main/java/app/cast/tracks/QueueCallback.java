package app.cast.tracks;

/** Base of the RemoteMediaClient callbacks kept in its mediaListeners list. */
public abstract class QueueCallback extends MediaEventListener {
}
