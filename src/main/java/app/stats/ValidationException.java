package app.stats;

/** A required field of a struct is missing. */
public class ValidationException extends DataException {
    public ValidationException(String message) {
        super(message);
    }
}
