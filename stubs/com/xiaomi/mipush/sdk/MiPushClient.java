// Stand-in for the push service's client entry (MiPushClient; the tree's own copy, app.push2.PushClient,
// does not compile yet): a registration is accepted, and no token is ever granted.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {}

    public static void registerPush(Context context, String appId, String appKey) {}

    /** The token the push service granted this app: never one here. */
    public static String getRegId(Context context) {
        return null;
    }
}
