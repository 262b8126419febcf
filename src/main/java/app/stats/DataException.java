package app.stats;

public class DataException extends Exception {
    public DataException(String str) {
        super(str);
    }

    public DataException(Throwable th) {
        super(th);
    }
}
