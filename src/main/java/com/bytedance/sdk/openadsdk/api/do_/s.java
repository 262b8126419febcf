/*
 * Passes a market-intercept map to the inherited dispatch under call id 223901 and returns the map
 * that comes back. The same key, 223902, holds the map going out and the map read from the result.
 */
package com.bytedance.sdk.openadsdk.api.do_;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.config.DownloadMarketInterceptor;

import java.util.Map;
import java.util.function.Function;

import valueset.ClockSource;
import app.valueset.ExecuteRequest;
import app.valueset.ValueSetBuilder;

public class s extends com.bytedance.sdk.openadsdk.api.x
        implements DownloadMarketInterceptor {

    public s(Function<SparseArray<Object>, Object> function) {
        this.do__4 = function;
    }

    public s(EventListener eventListener) {
        this.bh = eventListener;
    }

    @Override
    public Map<String, Object> interceptObmMarket(Map<String, Object> map) {

        ClockSource values;
        {
            // Unlike the listener callbacks, this builds the request every time and does not check
            // the inherited p().
            ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
            valueSetBuilder.pairs.put(223902, map);
            values = valueSetBuilder.build();
        }
        ExecuteRequest executeRequest = ExecuteRequest.createDisabled();
        executeRequest.values = values;
        ValueSet result = do__4(223901, executeRequest.build());
        // A null result gives a null map, not the map passed in.
        return result != null ? result.objectValue(223902, Map.class) : null;

    }

}
