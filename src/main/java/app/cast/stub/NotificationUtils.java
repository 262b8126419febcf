package app.cast.stub;

import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

import app.cast.tracks.CastSessionStub;

/**
 * Resources and actions of the cast media notification. The skip icons and titles follow the skip
 * step: 10 s and 30 s steps have their own, any other step the plain ones. The actions provider is
 * a remote Play-services interface; nothing in this build answers it, so its actions and compact
 * indices are null (the caller then leaves them unset).
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static int getForwardIconResId(NotificationOptions options, long skipStepMs) {
        return bySkipStep(skipStepMs, options.forward10DrawableResId, options.forward30DrawableResId, options.forwardDrawableResId);
    }

    public static int getForwardTitleResId(NotificationOptions options, long skipStepMs) {
        return bySkipStep(skipStepMs, options.forward10TitleResId, options.forward30TitleResId, options.forwardTitleResId);
    }

    public static int getRewindIconResId(NotificationOptions options, long skipStepMs) {
        return bySkipStep(skipStepMs, options.rewind10DrawableResId, options.rewind30DrawableResId, options.rewindDrawableResId);
    }

    public static int getRewindTitleResId(NotificationOptions options, long skipStepMs) {
        return bySkipStep(skipStepMs, options.rewind10TitleResId, options.rewind30TitleResId, options.rewindTitleResId);
    }

    private static int bySkipStep(long skipStepMs, int tenSeconds, int thirtySeconds, int other) {
        return skipStepMs == 10000L ? tenSeconds : skipStepMs == 30000L ? thirtySeconds : other;
    }

    public static int[] getCompactViewActionIndices(CastSessionStub provider) {
        return null;
    }

    public static List<NotificationAction> getNotificationActions(CastSessionStub provider) {
        return null;
    }
}
