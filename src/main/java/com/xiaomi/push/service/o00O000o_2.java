package com.xiaomi.push.service;

import android.text.TextUtils;

import app.stats.ClientUploadDataItem;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import app.log.PushLogger;
import app.stats.ClientUploadData;
import app.stats.PushActionNotification;
import app.stats.SlimUtils;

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
    /** The notification type of a tiny-data upload. */
    public static final String UPLOAD_TINY_DATA = "upload_tiny_data";

    /**
     * Packs the items, in order, into batches of at most maxSize serialized bytes, one notification
     * per batch (for the app package and id). An item that alone exceeds maxSize is dropped.
     */
    public static ArrayList<PushActionNotification> OooO0O0(String packageName, int maxSize, String appId,
                                                            List<ClientUploadDataItem> items) {
        ArrayList<PushActionNotification> notifications = new ArrayList<>();
        ArrayList<ClientUploadDataItem> batch = new ArrayList<>();
        int batchSize = 0;
        for (ClientUploadDataItem item : items) {
            if (item == null) {
                continue;
            }
            int size = SlimUtils.serializeThrift(item).length;
            if (size > maxSize) {
                PushLogger.logWarn("TinyData is too big, ignore upload request item:" + item.id);
                continue;
            }
            if (batchSize + size > maxSize && !batch.isEmpty()) {
                notifications.add(toNotification(packageName, appId, batch));
                batch = new ArrayList<>();
                batchSize = 0;
            }
            batch.add(item);
            batchSize += size;
        }
        if (!batch.isEmpty()) {
            notifications.add(toNotification(packageName, appId, batch));
        }
        return notifications;
    }

    private static PushActionNotification toNotification(String packageName, String appId,
                                                         ArrayList<ClientUploadDataItem> batch) {
        ClientUploadData data = new ClientUploadData();
        data.uploadDataItems = batch;
        PushActionNotification notification = new PushActionNotification(o00OO00O_2.OooO0OO(), false);
        notification.appId = appId;
        notification.packageName = packageName;
        notification.type = UPLOAD_TINY_DATA;
        notification.binaryExtra = ByteBuffer.wrap(SlimUtils.serializeThrift(data));
        return notification;
    }
}
