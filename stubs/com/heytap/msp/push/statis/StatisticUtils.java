// Stand-in for the HeyTap push SDK's statistics reporter: reports nothing.
package com.heytap.msp.push.statis;

import android.content.Context;

import java.util.Map;

public final class StatisticUtils {
    private StatisticUtils() {
    }

    public static boolean statisticEvent(Context context, Map events) {
        return false;
    }
}
