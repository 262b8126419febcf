/*
 * Turns the download library's compliance-dialog callbacks into calls to the inherited numeric-id
 * dispatch. The dialog result travels as a boolean under key 223101 inside a request built from an
 * empty value set, under call id 223100. The market-failure callback carries no data and goes out
 * as call id 223110.
 */
package com.bytedance.sdk.openadsdk.api.do_;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;

import java.util.function.Function;

import valueset.ClientManager;
import valueset.ClockSource;
import app.valueset.ExecuteRequest;
import app.valueset.ValueSetBuilder;

public class gu extends com.bytedance.sdk.openadsdk.api.x
        implements IDownloadButtonClickListener {

    /**
     * Sets only the inherited function field and leaves the listener field as it was.
     */
    public gu(Function<SparseArray<Object>, Object> function) {
        this.do__4 = function;
    }

    /**
     * Sets only the inherited listener field and leaves the function field as it was.
     */
    public gu(EventListener eventListener) {
        this.bh = eventListener;
    }

    @Override
    public void handleComplianceDialog(boolean value) {

        ClientManager build = null;
        // When the inherited p() returns true, no request is built, null goes out under id 223100,
        // and the boolean is dropped.
        if (!p()) {
            ExecuteRequest executeRequest = ExecuteRequest.createDisabled();
            ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
            valueSetBuilder.putBoolean(223101, value);
            ClockSource values = valueSetBuilder.build();
            executeRequest.values = values;
            build = executeRequest.build();
        }
        do__4(223100, build);

    }

    @Override
    public void handleMarketFailedComplianceDialog() {
        // There is nothing to pack, so this uses the inherited id-only call with 223110.
        do__5(223110);

    }

}
