package app.cast.tracks;

/** Listener of a RemoteMediaClient's status, metadata, queue and preload updates. */
public interface ControllerListener {
    default void onStatusUpdated() {
    }

    default void onMetadataUpdated() {
    }

    default void onQueueStatusUpdated() {
    }

    default void onPreloadStatusUpdated() {
    }

    default void onQueueUpdated() {
    }

    default void onDetached() {
    }

    /** A media request is being sent. */
    default void onLoading() {
    }

    /** The ad break status changed. */
    default void onExtrasUpdated() {
    }

    default void onAdBreakStatusChanged() {
    }
}
