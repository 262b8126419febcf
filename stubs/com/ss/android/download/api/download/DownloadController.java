// Stand-in for the ByteDance download SDK's DownloadController (passed through opaquely).
package com.ss.android.download.api.download;

public interface DownloadController {
}
