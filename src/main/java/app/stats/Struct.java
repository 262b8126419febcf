package app.stats;

/** A push wire struct: fields written and read through a {@link Protocol}. */
public interface Struct extends Comparable {
    void read(Protocol protocol) throws DataException;

    void write(Protocol protocol) throws DataException;
}
