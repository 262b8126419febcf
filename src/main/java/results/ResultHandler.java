package results;

/** Receives the result of a media request. */
public interface ResultHandler {
}
