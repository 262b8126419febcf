// Stand-in for the ByteDance downloader's IDownloadFileUriProvider (passed through opaquely).
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadFileUriProvider {
}
