package app.push2;

import android.content.Context;

/** The push client's auth context: the application context registration ran with. */
public class AuthResult {
    public Context context;
}
