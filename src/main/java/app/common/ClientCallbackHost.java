package app.common;

/** The owner of a push job's client callbacks. */
public class ClientCallbackHost {
}
