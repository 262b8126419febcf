package result;

/** Handed one result value. */
public interface ResultCallback {
    void onResult(Object result);
}
