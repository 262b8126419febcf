// Stand-in for the CSJ SDK's DownloadEventConfig bridge (its own obfuscated name "bh"): holds the config.
package com.bytedance.sdk.openadsdk.api.do_;

import com.ss.android.download.api.download.DownloadEventConfig;

public class bh {
    public final DownloadEventConfig config;

    public bh(DownloadEventConfig config) {
        this.config = config;
    }
}
