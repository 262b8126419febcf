package com.bytedance.sdk.openadsdk.api.do_;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

import java.util.function.Function;

import valueset.ClientManager;
import valueset.ClockSource;
import app.valueset.ExecuteRequest;
import app.valueset.ValueSetBuilder;

public class r extends com.bytedance.sdk.openadsdk.api.x implements OnItemClickListener {

    public r(Function<SparseArray<Object>, Object> function) {
        this.do__4 = function;
    }

    public r(EventListener eventListener) {
        this.bh = eventListener;
    }

    @Override
    public void onItemClick(DownloadModel downloadModel, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {

        ClientManager build = null;
        if (!p()) {
            ExecuteRequest executeRequest = ExecuteRequest.createDisabled();
            ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
            p modelBridge = new p(downloadModel);
            valueSetBuilder.pairs.put(223201, modelBridge);
            bh configBridge = new bh(downloadEventConfig);
            valueSetBuilder.pairs.put(223202, configBridge);
            do_ controllerBridge = new do_(downloadController);
            valueSetBuilder.pairs.put(223203, controllerBridge);
            ClockSource values = valueSetBuilder.build();
            executeRequest.values = values;
            build = executeRequest.build();
        }
        do__4(223200, build);

    }

}
