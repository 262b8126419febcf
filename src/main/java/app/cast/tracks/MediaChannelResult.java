package app.cast.tracks;

import com.google.android.gms.common.api.Status;

import api.connection.ResultWithStatus;

/** The outcome of a media request: its status, and 0 or 1 for how it ended (1 failed while sending). */
public final class MediaChannelResult implements ResultWithStatus {
    public final Status status;
    public final int kind;

    public MediaChannelResult(Status status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
