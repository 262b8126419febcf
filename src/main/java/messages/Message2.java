package messages;

import android.content.Context;

/** The application context of the analytics part, set by its init. */
public final class Message2 {
    public static volatile Context appContext;

    private Message2() {
    }
}
