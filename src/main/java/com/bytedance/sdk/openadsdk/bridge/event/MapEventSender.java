/*
 * Sends an int event type in slot 0 and a raw Map in slot 1 through a Bridge under call code
 * 100101; a null bridge given to the constructor is replaced by ValueSetBuilder.defaultBridge.
 */
package com.bytedance.sdk.openadsdk.bridge.event;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.Map;

import app.valueset.ValueSetBuilder;

public class MapEventSender {
    private final Bridge bridge;

    public MapEventSender(Bridge bridge) {
        if (bridge == null) {
            bridge = ValueSetBuilder.defaultBridge;
        }
        this.bridge = bridge;
    }

    public void sendWithMap(int eventType, Map data) {
        ValueSetBuilder builder = ValueSetBuilder.createWithCapacity(2);
        builder.putInt(0, eventType);
        builder.put(1, data);

        bridge.call(100101, builder.build(), Void.class);
    }
}
