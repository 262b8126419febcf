package callback;

/** Told when a preview holder lets go of its view (a tap on the picture). */
public interface ResultHandler {
    void releaseHolder();
}
