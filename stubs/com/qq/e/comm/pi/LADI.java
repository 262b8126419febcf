// Stand-in for the GDT SDK's LADI: the bidding and extra-info side of a loaded ad.
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    int getECPM();
    boolean isValid();
    String getECPMLevel();
    Map<String, Object> getExtraInfo();
    void setBidECPM(int price);
    void sendWinNotification(int price);
    void sendLossNotification(int price, int reason, String adnId);
}
