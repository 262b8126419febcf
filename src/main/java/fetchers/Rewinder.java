package fetchers;

/** Rewinds data so it can be read again from the start. */
public interface Rewinder {
    Object rewindBuffer();

    void cleanup();
}
