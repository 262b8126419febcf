// Stand-in for the HeyTap push SDK's callback for switching the app's notifications.
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}
