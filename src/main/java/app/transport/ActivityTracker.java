package app.transport;

/** The transport runtime; RuntimeComponents logs under its name. */
public final class ActivityTracker {
}
