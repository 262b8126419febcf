// Stand-in for the Pangle/CSJ mediation user-segment info (channel only).
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
    private String channel;
    public void setChannel(String channel) { this.channel = channel; }
    public String getChannel() { return channel; }
}
