package app.fetch;

/** How transport backends are created: the configuration a DefaultFetcher hands each backend. */
public final class ServiceConfig {
}
