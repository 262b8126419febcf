package listener;

/** A callback role of the event store's merged task class; it declares no members of its own. */
public interface TransportAnalytics {
}
