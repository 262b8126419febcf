// Stand-in for the CSJ SDK's DownloadController bridge (its own obfuscated name "do_"): holds the controller.
package com.bytedance.sdk.openadsdk.api.do_;

import com.ss.android.download.api.download.DownloadController;

public class do_ {
    public final DownloadController controller;

    public do_(DownloadController controller) {
        this.controller = controller;
    }
}
