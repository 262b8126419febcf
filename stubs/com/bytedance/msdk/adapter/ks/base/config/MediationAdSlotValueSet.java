// Stand-in for the GroMore Kuaishou adapter's slot settings; a test or caller overrides the getters.
package com.bytedance.msdk.adapter.ks.base.config;

import java.util.Map;

public class MediationAdSlotValueSet {
    public String getADNId() { return null; }
    public int getAdCount() { return 1; }
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
    public float getExpressWidth() { return 0F; }
    public float getExpressHeight() { return 0F; }
    public boolean isExpress() { return false; }
    public boolean isMuted() { return true; }
    public int getAdSubType() { return 0; }
    public int getOriginType() { return 0; }
    public Map<String, Object> getExtraObject() { return null; }
    public int getGdtMaxVideoDuration() { return 0; }
    public int getGdtMinVideoDuration() { return 0; }
    public Object getGdtVideoOption() { return null; }
}
