/*
 * A sign-in callback object that also serves as connection callbacks. A successful connection
 * starts sign-in through connectionCallbacks, a suspension disconnects it, and a failure is handed
 * to signInClient. It keeps the context, handler and client settings it was built with, plus the
 * shared default scheduler.
 */
package app.common;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import api.client.ClientSettings;
import api.connection.ConnectionCallbacks;
import api.connection.ConnectionFailedCallbacks;

import app.cast.CommonUtils;

import app.signin.BaseSignInCallbacks;
import app.signin.SignInApiClient;

import app.support.AdContainerHolder;

public final class SignInCallbackStub extends BaseSignInCallbacks implements ConnectionCallbacks, ConnectionFailedCallbacks {
    public static final CommonUtils defaultScheduler = AdContainerHolder.DEFAULT;
    public final Context context;
    public final Handler handler;
    public final ClientSettings clientSettings;
    public final CommonUtils scheduler;
    public final Set scopes;
    /**
     * The constructor sets neither signInClient nor connectionCallbacks, so both must be assigned
     * before any callback arrives or that callback throws NullPointerException.
     */
    public LoginPageState signInClient;
    public SignInApiClient connectionCallbacks;

    public SignInCallbackStub(Context context, Handler handler, ClientSettings clientSettings) {
        CommonUtils scheduler = defaultScheduler;
        // Attaches this object under the sign-in callbacks interface descriptor before any field
        // is set.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        // Scopes are read from the settings once, at construction.
        this.scopes = clientSettings.scopes;
        this.scheduler = scheduler;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        signInClient.handleSignInFailure(result);
    }

    @Override
    public final void onConnected() {
        connectionCallbacks.signIn(this);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        connectionCallbacks.disconnect();
    }
}
