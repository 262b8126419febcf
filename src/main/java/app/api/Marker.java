package app.api;

/**
 * Marker interface without members.
 */
public interface Marker {
}
