/*
 * Callback for the security SDK's token initialization: it writes the apdid token into slot 0 of a
 * shared array and releases a thread waiting on the ConditionVariable.
 */
package app.device;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class ApdidTokenListener implements APSecuritySdk.InitResultListener {
    public final String[] tokenHolder;
    public final ConditionVariable condition;

    public ApdidTokenListener(String[] tokenHolder, ConditionVariable conditionVariable) {
        this.tokenHolder = tokenHolder;
        this.condition = conditionVariable;
    }

    @Override
    public final void onResult(APSecuritySdk.TokenResult tokenResult) {
        if (tokenResult != null) {
            String[] holder = this.tokenHolder;
            holder[0] = tokenResult.apdidToken;
        }
        // Opened even on a null result, so the waiting thread is released without sitting out its
        // whole timeout.
        this.condition.open();
    }
}
