// Stand-in for the HeyTap push SDK's message statistic: an event about one push message, written out as JSON text.
package com.heytap.msp.push.mode;

public class MessageStat {
    public String toJsonObject() {
        return "{}";
    }
}
