/*
 * Checked exception carrying a Status. Its message is the status code, a colon and space, then the
 * status text. A status with code 7 and a null message gives "7: ".
 */
package api.connection;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {

    public final Status status;

    public ApiStatusException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    private static String buildMessage(Status status) {
        int statusCode = status.OooO0OO;
        String message = status.OooO0Oo;
        String valueOf = String.valueOf(message != null ? message : "");
        // The capacity is only a size hint, and StringBuilder grows past it if needed.
        return new StringBuilder(valueOf.length() + 13)
                .append(statusCode)
                .append(": ")
                .append(valueOf)
                .toString();
    }

}
