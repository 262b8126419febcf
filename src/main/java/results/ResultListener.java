package results;

/** Told to drop its registered listener when an encoder goes away. */
public interface ResultListener {
    void removeListener(ByteEncoder encoder);
}
