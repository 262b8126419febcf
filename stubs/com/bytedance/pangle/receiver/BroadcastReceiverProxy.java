// Stand-in for the Pangle plugin framework's BroadcastReceiverProxy: a plain BroadcastReceiver that does nothing.
package com.bytedance.pangle.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastReceiverProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
