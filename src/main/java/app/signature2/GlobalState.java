package app.signature2;

/** The shared availability checker of the client base; one instance per process. */
public final class GlobalState {
    public static final GlobalState instance = new GlobalState();
}
