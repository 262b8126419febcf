package ad.bridge.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A GDT self-render ad of the draw loader (the sibling of GdtNativeAd2 and ConnectionRecord). */
public final class GdtNativeAd4 {
    public NativeUnifiedADData nativeAd;
}
