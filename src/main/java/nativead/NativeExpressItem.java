package nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded GDT self-render ad as handed to the mediation: whether it was shown, its event handler and data. */
public final class NativeExpressItem {
    public boolean shown;
    public Object handler;
    public NativeUnifiedADData adData;
}
