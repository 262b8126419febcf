// Stand-in for the ByteDance download SDK's DownloadEventConfig (passed through opaquely).
package com.ss.android.download.api.download;

public interface DownloadEventConfig {
}
