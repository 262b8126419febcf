package app.common;

import com.google.android.gms.common.ConnectionResult;

/** Told that signing in failed. */
public interface LoginPageState {
    void handleSignInFailure(ConnectionResult result);
}
