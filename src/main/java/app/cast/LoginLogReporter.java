package app.cast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.tasks.ResultHandler;

/** The binder callback sent with a stop request; it keeps the client and the task to complete. */
public final class LoginLogReporter extends Binder implements IInterface {
    public final CustomViewHolder client;
    public final ResultHandler resultHandler;

    public LoginLogReporter(CustomViewHolder client, ResultHandler resultHandler) {
        this.client = client;
        this.resultHandler = resultHandler;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
