package app.common;

import android.os.RemoteException;

import api.connection.ApiClient;
import api.connection.ApiStatusException;
import app.tasks.TaskSource;

/** The register and unregister calls of a listener registration. */
public final class Api {
    public final Call registerMethod;
    public final Call unregisterMethod;

    public Api(Invoker register, Invoker unregister) {
        this.registerMethod = new Call(register);
        this.unregisterMethod = new Call(unregister);
    }

    /** Runs its invoker with the client and the task source that completes the call. */
    public static final class Call {
        public final Invoker invoker;

        public Call(Invoker invoker) {
            this.invoker = invoker;
        }

        /** A failed binder call fails the source's task with the call's status. */
        public void registerListener(ApiClient client, TaskSource source) {
            call(client, source);
        }

        public void unregisterListener(ApiClient client, TaskSource source) {
            call(client, source);
        }

        private void call(ApiClient client, TaskSource source) {
            try {
                invoker.invoke(client, source);
            } catch (RemoteException e) {
                source.setException(new ApiStatusException(ApiCall.toStatus(e)));
            }
        }
    }
}
