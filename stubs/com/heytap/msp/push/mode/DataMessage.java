// Stand-in for the HeyTap (OPPO) push SDK's data message (none arrive here): the fields its
// handlers read, all empty.
package com.heytap.msp.push.mode;

public class DataMessage extends BaseMode {
    public int getType() {
        return 0;
    }

    public int getMsgCommand() {
        return 0;
    }

    public int getNotifyID() {
        return 0;
    }

    public String getStatisticsExtra() {
        return "";
    }

    public String getTaskID() {
        return "";
    }

    public String getEventId() {
        return "";
    }
}
