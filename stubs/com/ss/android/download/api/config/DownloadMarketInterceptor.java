// Stand-in for the ByteDance download SDK's DownloadMarketInterceptor.
package com.ss.android.download.api.config;

import java.util.Map;

public interface DownloadMarketInterceptor {
    Map<String, Object> interceptObmMarket(Map<String, Object> map);
}
