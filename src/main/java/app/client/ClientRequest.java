package app.client;

/** A request delivered to a {@link ClientKey}. */
public interface ClientRequest {
}
