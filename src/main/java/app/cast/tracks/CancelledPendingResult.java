package app.cast.tracks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** A media request result that is answered at once, without sending anything. */
public final class CancelledPendingResult extends BasePendingResult<MediaChannelResult> {
    @Override
    public MediaChannelResult createFailedResult(Status status) {
        return new MediaChannelResult(status, 0);
    }
}
