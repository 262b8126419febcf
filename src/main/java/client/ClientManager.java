package client;

/** Maps an input to a result. */
public interface ClientManager {
    Object apply(Object input);
}
