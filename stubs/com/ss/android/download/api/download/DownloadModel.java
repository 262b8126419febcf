// Stand-in for the ByteDance download SDK's DownloadModel: the getters the CSJ bridge reads.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public interface DownloadModel {
    List<String> getBackupUrls();
    long getId();
    boolean isAd();
    boolean isShowNotification();
    boolean autoInstallWithoutNotification();
    int getVersionCode();
    boolean isNeedWifi();
    String getPackageName();
    String getLogExtra();
    String getSdkMonitorScene();
    boolean distinctDir();
    List<String> getClickTrackUrl();
    boolean shouldDownloadWithPatchApply();
    String getDownloadUrl();
    String getMd5();
    long getExpectFileLength();
    String getNotificationJumpUrl();
    long getExtraValue();
    String getName();
    String getAppIcon();
    String getMimeType();
    boolean isShowToast();
    boolean enablePause();
    DownloadModel setFilePath(String filePath);
    String getFilePath();
    String getFileName();
    boolean needIndependentProcess();
    boolean isVisibleInDownloadsUi();
    String getVersionName();
    String getStartToast();
    boolean isInExternalPublicDir();
    JSONObject getDownloadSettings();
    boolean isAutoInstall();
    int getExecutorGroup();
    int getFunnelType();
    Map<String, String> getHeaders();
    int getModelType();
    JSONObject getExtra();
    void forceWifi();
    void forceHideToast();
    void forceHideNotification();
    com.ss.android.download.api.model.o getQuickAppModel();
    IDownloadFileUriProvider getDownloadFileUriProvider();
    DeepLink getDeepLink();
}
