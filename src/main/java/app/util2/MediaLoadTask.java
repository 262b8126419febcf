/*
 * A background task that reads media information for a path and hands it to a ResultCallback. The
 * type chosen at construction picks the work: 0 loads the image size, and any other value loads
 * video metadata. doInBackground runs on the thread that calls run, and onSuccess expects its
 * result to be a MediaResult.
 */
package app.util2;

import app.util.AppUtils;

import android.content.Context;

import app.callback.ResultCallback;

import app.thread2.BackgroundTask;
import app.thread2.ThreadUtils;

import app.media.MediaResult;

public final class MediaLoadTask extends BackgroundTask {
    public final int type;
    public final Context context;
    public final ResultCallback callback;
    public final String path;

    public MediaLoadTask(Context context, String str, ResultCallback resultCallback, int type) {
        this.type = type;
        this.context = context;
        this.path = str;
        this.callback = resultCallback;
    }

    @Override
    public final Object doInBackground() {
        switch (this.type) {
            case 0:
                return AppUtils.getImageSize(this.context, this.path);
            default:
                return AppUtils.getVideoMetadata(this.context, this.path);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                MediaResult mediaResult = (MediaResult) obj;
                // The task removes itself from ThreadUtils before the callback runs; a null
                // callback only skips the notification.
                ThreadUtils.removeTask(this);
                ResultCallback resultCallback = this.callback;
                if (resultCallback != null) {
                    resultCallback.onResult(mediaResult);
                    return;
                }
                return;
            default:
                // Same steps as the image branch; only the work done in doInBackground differs.
                MediaResult mediaResult2 = (MediaResult) obj;
                ThreadUtils.removeTask(this);
                ResultCallback resultCallback2 = this.callback;
                if (resultCallback2 != null) {
                    resultCallback2.onResult(mediaResult2);
                    return;
                }
                return;
        }
    }
}
