package fetch;

/** Fetches the data of one model. */
public interface ClientManager {
}
