package app.cast2;

/**
 * Thrown when a request needs the media session, but no media status is currently known.
 */
public final class MissingStatusException extends Exception {
}
