package ad.bridge.gdt;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;

/**
 * A GDT feed express load: its mediation loader, whether ad calls go through AdUtils' threads, and
 * the shared map from each loaded view to its GdtNativeAd3.
 */
public final class AdLoader {
    public static final HashMap<NativeExpressADView, GdtNativeAd3> viewAdMap = new HashMap<>();
    public GdtNativeLoader nativeLoader;
    public boolean useThreadPool;
}
