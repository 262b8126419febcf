package app.stats;

/** Malformed input met while reading a struct (negative size, length past the limit, ...). */
public class ProtocolException extends DataException {
    public ProtocolException(String message) {
        super(message);
    }
}
