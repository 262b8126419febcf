package app.common;

import api.connection.ApiClient;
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

        public void registerListener(ApiClient client, TaskSource source) {
            invoker.invoke(client, source);
        }

        public void unregisterListener(ApiClient client, TaskSource source) {
            invoker.invoke(client, source);
        }
    }
}
