// Stand-in for the NetEase Yidun base SDK's HttpUtil: only the response callback type the project implements.
package com.netease.nis.basesdk;

public final class HttpUtil {
    public interface ResponseCallBack {
        void onSuccess(String body);

        void onError(int code, String msg);
    }
}
