package ad.bridge.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;

/**
 * The shared map from each loaded draw express view to its GdtNativeAd.
 */
public final class ErrorMapper {
    public static final HashMap<NativeExpressADView, GdtNativeAd> adCache = new HashMap<>();
}
