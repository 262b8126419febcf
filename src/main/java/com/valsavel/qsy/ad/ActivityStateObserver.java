/*
 * Casts each observed value to ActivityStateType and passes it to
 * AdActivityDestroyHandler.onActivityState.
 */
package com.valsavel.qsy.ad;

import androidx.lifecycle.Observer;

import com.common.frame.lifecycle.ActivityStateType;

public final class ActivityStateObserver implements Observer {
    @Override
    public final void onChanged(final Object value) {
        AdActivityDestroyHandler.onActivityState((ActivityStateType) value);
    }
}
