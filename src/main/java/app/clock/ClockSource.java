package app.clock;

import android.content.Context;

import oaid.IdSupplier;

/** The Xiaomi OAID source: the id comes from the system id provider. */
public interface ClockSource extends IdSupplier {
    String getOaid(Context context);

    @Override
    default String getDeviceId(Context context) {
        return getOaid(context);
    }
}
