package completion;

/** The outcome of starting a remote display: success and the display it opened. */
public interface ConnectionResult {
    boolean isSuccess();

    Object getDisplay();
}
