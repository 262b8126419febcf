package ad.bridge.gdt;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

/**
 * A GDT full-screen ad of the adapter and its load state. initialize records the load parameters
 * (context, code, flag) on the thread ContextTask runs on; adHelper remembers whether a load
 * failure was already reported, so such an ad never counts as ready.
 */
public final class LiteAdHolder {
    public LiteAbstractAD ad;
    public final AdHelper adHelper = new AdHelper();
    public Context context;
    public int code;
    public boolean flag;

    public void initialize(Context context, int code, boolean flag) {
        this.context = context;
        this.code = code;
        this.flag = flag;
    }

    /** Whether a failure has been reported for the holder's load. */
    public static final class AdHelper {
        public volatile boolean notifiedFail;

        public boolean hasNotifyFail() {
            return notifiedFail;
        }
    }
}
