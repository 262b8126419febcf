package app.cast.session;

import app.tasks.TaskSource;

/** The Cast client a session sends application requests through. */
public class CastApiClient {
    /** Sends the named request; with no receiver device connected the source fails at once. */
    public static void sendRequest(CastApiClient client, String method, TaskSource source) {
        source.setException(new IllegalStateException(method + ": no receiver connected"));
    }
}
