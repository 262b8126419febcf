// Stand-in for the GroMore GDT adapter's MediationInitConfig: the init settings the mediation hands an adapter.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.function.Function;

public interface MediationInitConfig {
    /** Where the adapter reports init-time events (a SparseArray of event keys). */
    @SuppressWarnings("rawtypes")
    Function getInitCallback();
}
