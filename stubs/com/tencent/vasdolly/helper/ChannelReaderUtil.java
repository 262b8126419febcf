// Stand-in for VasDolly's ChannelReaderUtil (not served): no signing-block channel is written into this build, so it returns null.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {}

    public static String getChannel(Context context) {
        return null;
    }
}
