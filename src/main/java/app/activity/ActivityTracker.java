package app.activity;

/** Marker for classes whose toString describes a configuration. */
public interface ActivityTracker {
}
