package ad.bridge.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.LiteAbstractAD;

/** A loaded GDT full-screen ad with the loader that asked for it (which says whether bidding is server-side). */
public final class ConfigPacket {
    public LiteAbstractAD ad;
    public MediationAdLoaderBaseFunction adLoader;
}
