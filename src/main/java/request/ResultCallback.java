package request;

/** A callback a load job delivers its result or failure to. */
public interface ResultCallback {
}
