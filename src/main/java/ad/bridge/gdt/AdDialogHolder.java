package ad.bridge.gdt;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/** The GDT adapter's init state: the mediation's init config, whose callback hears the SDK dialog's button clicks. */
public final class AdDialogHolder {
    public MediationInitConfig initConfig;
}
