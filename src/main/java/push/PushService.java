package push;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

/** The HeyTap push client's state: the app's callbacks and the registration id granted (none here). */
public class PushService {
    public ICallBackResultService pushCallback;
    public ISetAppNotificationCallBackService setNotificationCallback;
    public IGetAppNotificationCallBackService getNotificationCallback;
    public String registrationId;
}
