package app.backend;

/** The registry of transport backends that RuntimeComponents holds. */
public interface DefaultFetcher {
}
