package app.common;

import com.google.android.gms.common.ConnectionResult;

/** Told that signing in failed (the client's connection listener, see ClientConnectionListener). */
public interface LoginPageState {
    void handleSignInFailure(ConnectionResult result);

    void failSignIn(ConnectionResult result);

    void onConnectionFailed(ConnectionResult result);
}
