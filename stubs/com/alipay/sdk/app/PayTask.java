// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), put in place of the served
// class: with no Alipay app installed, the served one sends the order to Alipay's own cashier servers,
// which can't be reached from here. This one has no cashier: a payment never completes (6002).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Alipay's answer to an order string: resultStatus "6002" (network error), empty result. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("memo", "网络连接出错");
        result.put("result", "");
        return result;
    }

    /** No loading view is ever shown here, so there is none to dismiss. */
    public void dismissLoading() {
    }
}
