// Stand-in for the Pangle/CSJ ad SDK's TTClientBidding (client-bidding ad marker).
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
}
