package ads.nativeexpress;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded self-render ad as handed to the mediation, with the handler of its events. */
public final class NativeAdHolder {
    public boolean isExpressAd;
    public Object handler;
    public NativeUnifiedADData adData;
}
