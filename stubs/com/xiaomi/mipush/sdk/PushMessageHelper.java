// Stand-in for the MiPush SDK's PushMessageHelper: builds command results and broadcasts them to the app itself.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public class PushMessageHelper {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String KEY_COMMAND = "key_command";

    /** 0: results are broadcast to the app's receiver (no callback mode is set here). */
    public static int getPushMode(Context context) {
        return 0;
    }

    public static MiPushCommandMessage generateCommandMessage(String command, List<String> args, long resultCode, String reason, String category, List<String> autoMarkPkgs) {
        MiPushCommandMessage message = new MiPushCommandMessage();
        message.command = command;
        message.commandArguments = args;
        message.resultCode = resultCode;
        message.reason = reason;
        message.category = category;
        message.autoMarkPkgs = autoMarkPkgs;
        return message;
    }

    public static void sendCommandMessageBroadcast(Context context, MiPushCommandMessage message) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(KEY_COMMAND, message);
        context.sendBroadcast(intent);
    }
}
