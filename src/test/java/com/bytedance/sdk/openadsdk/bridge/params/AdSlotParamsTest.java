package com.bytedance.sdk.openadsdk.bridge.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bykv.vk.openvk.api.proto.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.valueset.ExecuteRequest;
import app.valueset.ValueSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class AdSlotParamsTest {
    @Test
    public void builderCarriesValuesThroughAndKeepsTheBaseSet() {
        AdSlotParams base = new AdSlotParams.Builder()
                .setCodeId("104016088").setAdCount(2).setRatio(1.5F).setMuted(true).build();
        assertEquals("104016088", base.getCodeId());
        assertEquals(2, base.getAdCount());
        assertEquals(1.5F, base.getRatio(), 0F);
        assertTrue(base.isMuted());

        // A builder started from another params keeps its values unless set again.
        AdSlotParams copy = new AdSlotParams.Builder(base).setAdCount(3).build();
        assertEquals(3, copy.getAdCount());
        assertEquals("104016088", copy.getCodeId());

        // A request built from a value set carries the set as its result values.
        ValueSetBuilder builder = ValueSetBuilder.createEmpty();
        builder.putInt(223608, 42);
        ExecuteRequest request = ExecuteRequest.createDisabled();
        request.values = builder.build();
        Result result = request.build();
        assertEquals(-1, result.code());
        assertEquals(42, result.values().intValue(223608));
    }
}
