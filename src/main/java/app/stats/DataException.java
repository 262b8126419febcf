package app.stats;

/**
 * A push wire data error. Unchecked: the struct classes declare their write methods with differing
 * (or no) throws clauses, and every caller that cares catches it by name.
 */
public class DataException extends RuntimeException {
    public DataException(String str) {
        super(str);
    }

    public DataException(Throwable th) {
        super(th);
    }
}
