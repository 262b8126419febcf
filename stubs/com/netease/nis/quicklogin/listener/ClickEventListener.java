// Stand-in for the NetEase Yidun one-tap login SDK's click listener of the login page.
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    void onClick(int viewType, int code);
}
