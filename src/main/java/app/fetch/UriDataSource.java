package app.fetch;

/** Fetches the data of one Uri. */
public interface UriDataSource {
}
