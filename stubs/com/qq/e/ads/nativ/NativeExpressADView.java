// Stand-in for the GDT SDK's NativeExpressADView (never produced: loads answer "no fill").
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.LADI;

import java.util.Map;

public abstract class NativeExpressADView extends FrameLayout implements LADI {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public abstract AdData getBoundData();
    public abstract void setMediaListener(NativeExpressMediaListener listener);
    public abstract void render();
    public abstract void destroy();
    public abstract Map<String, Object> getExtraInfo();
}
