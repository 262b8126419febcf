package client;

/** Supplies a value each time it is asked. */
public interface ClientInfo {
    Object get();
}
