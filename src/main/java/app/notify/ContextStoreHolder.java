/*
 * Lazily creates one shared EventReporter under a lock on the singleton and returns it on every
 * later call.
 */
package app.notify;

import android.content.Context;

import app.stats.EventReporter;

public final class ContextStoreHolder {
    public static final ContextStoreHolder INSTANCE = new ContextStoreHolder();

    public EventReporter contextStore = null;

    public static  EventReporter getContextStore(Context context) {
        EventReporter eventReporter;
        synchronized (INSTANCE) {
            if (INSTANCE.contextStore == null) {
                // The application context is preferred so that the long-lived reporter does not
                // keep a shorter-lived context; after the first call, the context argument is
                // ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }

                EventReporter contextStore = new EventReporter();
                contextStore.context = context;

                INSTANCE.contextStore = contextStore;
            }

            eventReporter = INSTANCE.contextStore;
        }
        return eventReporter;
    }
}
