package client;

/** A marker for objects kept under a client's key. */
public interface ClientKey {
}
