// Stand-in for the Pangle/CSJ SDK's bykv EventListener: receives numbered events, may answer values.
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
    ValueSet onEvent(int id, Result result);
}
