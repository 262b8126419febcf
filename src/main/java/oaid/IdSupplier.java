package oaid;

import android.content.Context;

/** A vendor's OAID/device-id source; null when the vendor service is absent or refuses. */
public interface IdSupplier {
    String getDeviceId(Context context);
}
