package datasource;

/** Reads the data behind a uri. */
public interface UriDataSource {
}
