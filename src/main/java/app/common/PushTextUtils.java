/*
 * Handler bound to a looper that processes pending-result messages. When what is 1, it unpacks a
 * (callback, result) pair and calls onResult. When what is 2, it calls OooO0OO on the
 * BasePendingResult in obj with Status.OooO. Any other code is logged with Log.wtf and dropped.
 */
package app.common;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.connection.ResultWithStatus;
import api.connection.ResultCallback;

import app.identifier.MainHandler;

public final class PushTextUtils extends MainHandler {

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // obj must be a Pair whose first element is a ResultCallback and whose second is a
                // ResultWithStatus; any other shape fails with ClassCastException.
                Pair pair = (Pair) msg.obj;
                ResultCallback callback = (ResultCallback) pair.first;
                ResultWithStatus result = (ResultWithStatus) pair.second;
                try {
                    callback.onResult(result);
                    break;
                } catch (RuntimeException e) {
                    int ignored = BasePendingResult.OooOO0O;
                    throw e;
                }
            }
            case 2: {
                ((BasePendingResult)msg.obj).OooO0OO(Status.OooO);
                break;
            }
            default: {
                int i = msg.what;
                // The fixed prefix is 34 characters, and an int takes at most 11, such as
                // "-2147483648", so 45 characters always fit.
                StringBuilder sb = new StringBuilder(45);
                sb.append("Don't know how to handle message: ");
                sb.append(i);
                // The exception is only logged, never thrown, and its stack trace shows where the
                // unknown message was received.
                Exception exception = new Exception();
                Log.wtf("BasePendingResult", sb.toString(), exception);
                break;
            }
        }
    }

    public PushTextUtils(Looper looper, int level) {
        super(looper, level);
    }
}
