package app.adapter.ks;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.callback.IDataMessageCallBackService;

/** Hands a push intent's data (its extras) to the app's data-message callback, off the caller's thread. */
public final class SeekTask implements Runnable {
    public final Context context;
    public final Intent intent;
    public final IDataMessageCallBackService callback;

    public SeekTask(Context context, Intent intent, IDataMessageCallBackService callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (intent.getExtras() != null) {
            callback.processMessage(context, intent.getExtras());
        }
    }
}
