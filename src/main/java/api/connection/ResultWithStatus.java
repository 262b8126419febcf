package api.connection;

import com.google.android.gms.common.api.Status;

/**
 * The common shape of results handed to ResultCallback, so the status can be read the same way
 * everywhere.
 */
public interface ResultWithStatus {

    /**
     * Returns the status of the operation.
     */
    Status getStatus();

}
