package api.connection;

/** An API entry point that client calls are registered for. */
public interface ApiInstance {
}
