// Stand-in for the ByteDance download SDK's IDownloadButtonClickListener.
package com.ss.android.download.api.config;

public interface IDownloadButtonClickListener {
    void handleComplianceDialog(boolean value);
    void handleMarketFailedComplianceDialog();
}
