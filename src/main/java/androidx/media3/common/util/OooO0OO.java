package androidx.media3.common.util;

import java.io.IOException;

import app.stats.PushParamBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OooOo00_2;
import retrofit2.Response;

/**
 * Hands a call's outcome to its callback on the callback executor: kind 9 a response (reported as
 * a failure "Canceled" when the call was cancelled meanwhile), kind 10 a failure.
 */
public final class OooO0OO implements Runnable {
    public final int kind;
    public final PushParamBuilder owner;
    public final Callback callback;
    public final Object value;

    public OooO0OO(int kind, PushParamBuilder owner, Callback callback, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Call call = ((OooOo00_2) owner.extra).OooO0OO;
        if (kind == 9) {
            if (call.isCanceled()) {
                callback.onFailure(call, new IOException("Canceled"));
            } else {
                callback.onResponse(call, (Response) value);
            }
        } else {
            callback.onFailure(call, (Throwable) value);
        }
    }
}
