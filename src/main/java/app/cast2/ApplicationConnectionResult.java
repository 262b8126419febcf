/*
 * Immutable result of connecting to a Cast application. The constructor sets the status, metadata,
 * session id, application id and launch flag once, and each is then read through a public final
 * field.
 */
package app.cast2;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

import api.connection.ResultWithStatus;

public final class ApplicationConnectionResult implements ResultWithStatus {
    public final ApplicationMetadata applicationMetadata;
    public final String applicationId;
    public final String sessionId;
    public final boolean wasLaunched;
    public final Status status;

    /**
     * Argument order differs from field order: status comes first, and the session id comes before
     * the application id.
     */
    public ApplicationConnectionResult(Status status, ApplicationMetadata applicationMetadata,
            String sessionId, String applicationId, boolean wasLaunched) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.sessionId = sessionId;
        this.applicationId = applicationId;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
