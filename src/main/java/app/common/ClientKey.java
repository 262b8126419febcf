package app.common;

/** Identifies the client type of an API. */
public final class ClientKey {
}
