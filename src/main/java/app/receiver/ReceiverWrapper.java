package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.upload.HttpResult;

/**
 * A receiver that writes what it hears into a holder; type 1 keeps the battery level (percent)
 * from ACTION_BATTERY_CHANGED in the holder's code, for crash reports.
 */
public final class ReceiverWrapper extends BroadcastReceiver {
    private final HttpResult holder;
    private final int type;

    public ReceiverWrapper(HttpResult holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (type == 1 && intent != null && Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (level >= 0 && scale > 0) {
                holder.code = level * 100 / scale;
            }
        }
    }
}
