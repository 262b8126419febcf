package app.tasks;

import android.app.Application;
import android.content.Context;

import app.push2.AuthResult;
import app.stats.ActivityPageTracker;
import app.stats.AdListenerHolder;
import app.stats.KeyedRunnable;

/**
 * Delayed steps of push registration, chosen by kind. 4 starts activity page tracking for the
 * registered auth context (AdListenerHolder's payload); 5 is the one-time device-id update, which
 * has nothing to send because this client reads no hardware ids.
 */
public final class DelayedRunnable extends KeyedRunnable {
    public final int kind;

    public DelayedRunnable(int kind) {
        this.kind = kind;
    }

    /** One scheduled task per kind. */
    @Override
    public String getKey() {
        return "delayed_register_step_" + kind;
    }

    @Override
    public void run() {
        if (kind != 4) return;
        Object payload = AdListenerHolder.getInstance().payload;
        if (!(payload instanceof AuthResult)) return;
        Context context = ((AuthResult) payload).context;
        if (context == null || !(context.getApplicationContext() instanceof Application)) return;
        ActivityPageTracker tracker = new ActivityPageTracker();
        tracker.context = context;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(tracker);
    }
}
