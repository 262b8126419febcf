// Stand-in for the ByteDance download SDK's DownloadShortInfo: a plain record of a download's state.
package com.ss.android.download.api.model;

public class DownloadShortInfo {
    public long id;
    public int status;
    public long totalBytes;
    public long currentBytes;
    public String fileName;
    public int failStatus;
    public boolean onlyWifi;
}
