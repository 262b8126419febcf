package api.connection;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import app.common.ClientManager;
import app.common.ListenerHolder;
import app.common.ListenerKey;
import app.tasks.ResultTask;
import app.tasks.TaskSource;
import app.valueset.ExecuteRequest;

/**
 * Entry point of a Play-services API: calls are queued with the shared ClientManager. No
 * Play-services app is present here, so every call completes with API_UNAVAILABLE (17).
 */
public abstract class GoogleApi implements ApiInstance {
    public final Context context;
    public final Object api;
    public final Object options;
    public final Looper looper;
    public final ClientManager clientManager;

    public GoogleApi(Context context, Object api, Object options, MainLooperHolder settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        this.clientManager = ClientManager.getInstance(this.context);
    }

    /** Runs request as a read (0) or write (1) call and returns its task. */
    public final ResultTask execute(int method, ExecuteRequest request) {
        TaskSource source = new TaskSource();
        source.setException(new ApiStatusException(new Status(17, "API is not available on this device.")));
        return source.task;
    }

    public final ResultTask queueRequest(int method, ExecuteRequest request) {
        return execute(method, request);
    }

    /** A holder for listener whose key registers and unregisters it. */
    public final ListenerHolder createListenerHolder(Object listener) {
        ListenerHolder holder = new ListenerHolder();
        holder.listener = listener;
        holder.key = new ListenerKey(listener);
        return holder;
    }
}
