// Stand-in for U-Push's obfuscated receiver type com.umeng.message.proguard.y8 (not in the served 6.0.1 jar): receives nothing.
package com.umeng.message.proguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class y8 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
