package app.stats;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects page-visit items (ActionItem) for the push data upload, at most 50 (oldest dropped);
 * the upload itself takes them with takeAll together with the registration token.
 */
public final class ActivityLogUploader {
    public static final int MAX_ITEMS = 50;
    public static final List<ActionItem> pending = new ArrayList<>();
    public static String token;

    private ActivityLogUploader() {
    }

    public static void upload(Context context, ActionItem item, String regSecret) {
        synchronized (pending) {
            token = regSecret;
            pending.add(item);
            if (pending.size() > MAX_ITEMS) {
                pending.remove(0);
            }
        }
    }

    /** The collected items as one CollectDataAction; the list is emptied. */
    public static CollectDataAction takeAll() {
        CollectDataAction action = new CollectDataAction();
        synchronized (pending) {
            action.dataCollectionItems = new ArrayList<>(pending);
            pending.clear();
        }
        return action;
    }
}
