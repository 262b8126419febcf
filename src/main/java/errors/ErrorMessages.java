package errors;

/** Result texts of payment calls that fail before they start. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** The result of a call that could not run: status 4000, system error. */
    public static String buildMessage() {
        return "resultStatus={4000};memo={};result={}";
    }
}
