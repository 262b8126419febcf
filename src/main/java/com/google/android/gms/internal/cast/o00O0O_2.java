package com.google.android.gms.internal.cast;

import com.google.android.gms.cast.SessionState;

import app.task.OnSuccessListener;
import tasks.ResultListener;

/**
 * Takes the session state a route transfer asked for: on success it is kept on the controller, on
 * failure nothing is kept; either way the transfer stops waiting.
 */
public final class o00O0O_2 implements OnSuccessListener, ResultListener {
    public final o00Oo0_2 controller;

    public o00O0O_2(o00Oo0_2 controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object result) {
        controller.OooO0oo = (SessionState) result;
        controller.finishTransfer();
    }

    @Override
    public void onFailure(Exception exception) {
        o00Oo0_2.OooO.logDebug("Fail to store SessionState: %s", exception);
        controller.finishTransfer();
    }
}
