/*
 * Packs event data into small value sets with numbered slots and passes each to a Bridge under a
 * fixed numeric call code, one code per reporting method, asking for Void so no result is used.
 * The Bridge is fixed in the constructor, where a null argument is replaced by
 * ValueSetBuilder.defaultBridge. reportStageTimes, reportResult and reportDetail send the same
 * four-slot layout, with start and end as longs in slots 0 and 1 and two strings in slots 2 and 3.
 * They differ only in the code passed to call.
 */
package com.bytedance.sdk.openadsdk.bridge.event;

import com.bykv.vk.openvk.api.proto.Bridge;

import app.valueset.ValueSetBuilder;

public class AdEventReporter {
    private final Bridge bridge;

    public AdEventReporter(Bridge bridge) {
        if (bridge == null) {
            bridge = ValueSetBuilder.defaultBridge;
        }
        this.bridge = bridge;
    }

    /**
     * Slots 0 to 3 hold start, end, event name and status in that order; reportResult and
     * reportDetail build the same set and send it under 221104 and 221102 instead.
     */
    public void reportStageTimes(long startTime, long endTime, String eventName, String status) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.createWithCapacity(4);
        valueSetBuilder.putLong(0, startTime);
        valueSetBuilder.putLong(1, endTime);
        valueSetBuilder.putString(2, eventName);
        valueSetBuilder.putString(3, status);

        // Void.class requests no typed result, and the return value of call is discarded.
        bridge.call(221103, valueSetBuilder.build(), Void.class);
    }

    public void reportSimple() {
        // With capacity 0 nothing is put, so the call carries an empty set and only the code
        // 221101 marks the event.
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.createWithCapacity(0);
        bridge.call(221101, valueSetBuilder.build(), Void.class);
    }


    public void reportResult(long startTime, long endTime, String eventName, String status) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.createWithCapacity(4);
        valueSetBuilder.putLong(0, startTime);
        valueSetBuilder.putLong(1, endTime);
        valueSetBuilder.putString(2, eventName);
        valueSetBuilder.putString(3, status);

        bridge.call(221104, valueSetBuilder.build(), Void.class);
    }


    public void reportDetail(long startTime, long endTime, String eventName, String status) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.createWithCapacity(4);
        valueSetBuilder.putLong(0, startTime);
        valueSetBuilder.putLong(1, endTime);
        valueSetBuilder.putString(2, eventName);
        valueSetBuilder.putString(3, status);

        bridge.call(221102, valueSetBuilder.build(), Void.class);
    }

    /**
     * Unlike the four-slot methods, slot 0 here holds a long code rather than a time, followed by
     * two strings in slots 1 and 2.
     */
    public void reportError(long code, String message, String details) {
        ValueSetBuilder builder = ValueSetBuilder.createWithCapacity(3);
        builder.putLong(0, code);
        builder.putString(1, message);
        builder.putString(2, details);

        bridge.call(221105, builder.build(), Void.class);
    }

    /**
     * Only two string slots, 0 and 1, are filled before the call under 221106.
     */
    public void reportInfo(String eventType, String eventMessage) {
        ValueSetBuilder builder = ValueSetBuilder.createWithCapacity(2);
        builder.putString(0, eventType);
        builder.putString(1, eventMessage);

        bridge.call(221106, builder.build(), Void.class);
    }
}
