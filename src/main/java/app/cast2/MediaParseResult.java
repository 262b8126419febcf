package app.cast2;

/**
 * Result handed to request callbacks when a request completes.
 */
public final class MediaParseResult {
}
