package ad.bridge.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * Starts the GDT SDK for the mediation adapter: initialize() runs on the adapter's thread and hands
 * the settings to init(), which records them once.
 */
public class GdtInitializer {
    public volatile boolean initialized;
    public MediationInitConfig config;
    public Context context;

    public void init(MediationInitConfig config) {
        if (initialized) return;
        this.config = config;
        initialized = true;
    }

    public void initialize(Context context, GdtAdapterConfiguration configuration, MediationInitConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        init(config);
    }
}
