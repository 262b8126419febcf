package cast;

/** The cast session manager as the session analytics see it. */
public final class SessionController {
}
