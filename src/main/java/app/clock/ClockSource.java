package app.clock;

import android.content.Context;

/** Reads the device's OAID from the vendor's identifier provider (null when there is none). */
public interface ClockSource {
    String getOaid(Context context);
}
