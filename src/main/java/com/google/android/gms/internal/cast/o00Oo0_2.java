package com.google.android.gms.internal.cast;

import android.os.Handler;
import android.os.Looper;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.cast.SessionState;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import app.cast.tracks.RemoteMediaClient;
import app.cast2.TagLogger;

/** A cast context's route-transfer helper (the app build's name), handed to the session analytics. */
public final class o00Oo0_2 {
    public static final TagLogger OooO = new TagLogger("SessionTransController");

    public final Set OooO0O0 = Collections.synchronizedSet(new HashSet());
    public final Handler OooO0OO = new Handler(Looper.getMainLooper());
    public final o0OoOo0_2 OooO0Oo = new o0OoOo0_2(this);
    public int OooO0o0;
    public CallbackToFutureAdapter.Completer OooO0oO;
    public SessionState OooO0oo;
    /** The media client of the current cast session, or null. */
    public RemoteMediaClient client;

    public RemoteMediaClient OooO00o() {
        return client;
    }

    /** Ends the wait for the session state: the completer is told, the timeout removed. */
    public void finishTransfer() {
        CallbackToFutureAdapter.Completer completer = OooO0oO;
        OooO0oO = null;
        OooO0OO.removeCallbacks(OooO0Oo);
        if (completer != null) {
            completer.set(null);
        }
    }
}
