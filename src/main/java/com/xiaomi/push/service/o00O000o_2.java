package com.xiaomi.push.service;

import android.text.TextUtils;

import app.stats.ClientUploadDataItem;

/** Checks and ids of "tiny data" upload items. */
public final class o00O000o_2 {
    private o00O000o_2() {
    }

    /**
     * Whether the item is unfit for upload: null, or without a name, channel or data (log says
     * whether to log the reason).
     */
    public static boolean OooO0Oo(ClientUploadDataItem item, boolean log) {
        String reason = null;
        if (item == null) {
            reason = "item is null";
        } else if (TextUtils.isEmpty(item.channel)) {
            reason = "channel is empty";
        } else if (TextUtils.isEmpty(item.name)) {
            reason = "name is empty";
        } else if (TextUtils.isEmpty(item.data)) {
            reason = "data is empty";
        }
        if (reason != null && log) {
            app.log.PushLogger.logDebug("invalid tiny data item: " + reason);
        }
        return reason != null;
    }

    /** A new item id. */
    public static String OooO00o() {
        return o00OO00O_2.OooO0OO();
    }
}
