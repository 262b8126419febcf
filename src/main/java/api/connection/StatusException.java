/*
 * Final subclass of ApiStatusException that adds nothing beyond its constructor.
 */
package api.connection;

import com.google.android.gms.common.api.Status;

public final class StatusException extends ApiStatusException {

    public StatusException(Status status) {
        super(status);
    }

}
