// Stand-in for VasDolly's ChannelReaderUtil: the APK carries no VasDolly channel block here, so no channel.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
