// Stand-in for the China Unicom login SDK's result callback.
package com.sdk.base.api;

public interface CallBack<T> {
    void onFailed(int status, int code, String msg, String seq);

    void onSuccess(int status, String msg, int code, T result, String seq);
}
