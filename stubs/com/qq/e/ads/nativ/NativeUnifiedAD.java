// Stand-in for the GDT SDK's NativeUnifiedAD: every load answers "no fill" (code 5004) through onNoAD.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        listener.onNoAD(new AdError(NativeExpressAD.NO_FILL_CODE, "no fill"));
    }
}
