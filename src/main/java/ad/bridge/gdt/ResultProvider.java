package ad.bridge.gdt;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

/**
 * Holds a loaded GDT full-screen ad: init keeps the application context, provide hands out the
 * ad (null before one is loaded).
 */
public final class ResultProvider {
    public LiteAbstractAD ad;
    public Context context;

    public void init(Context context) {
        this.context = context;
    }

    public Object provide() {
        return ad;
    }
}
