package fetchers;

/** Fetches the data of one load. */
public interface Fetcher {
}
