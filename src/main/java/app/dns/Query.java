package app.dns;

/** A request to refresh the host list of one host name (kind says which refresh; 1 = the bucket of a connection host). */
public final class Query {
    public final String host;
    public final int kind;

    public Query(String host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
