// Stand-in for the HeyTap (OPPO) push SDK's IDataMessageCallBackService: the app's callback for data messages (none arrive).
package com.heytap.msp.push.callback;

import android.content.Context;

public interface IDataMessageCallBackService {
    void processMessage(Context context, Object message);
}
