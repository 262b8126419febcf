// Stand-in for UMeng Share's ShareAction (share SDK not served): no target app is installed, so open/share
// report that with a toast and share nothing.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private BaseMediaObject media;
    private String text;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** What open/share report: the target app is not installed. */
    public static final String NOT_INSTALLED = "未安装微信，无法分享";

    public void open() {
        report();
    }

    public void share() {
        report();
    }

    private void report() {
        if (activity != null) android.widget.Toast.makeText(activity, NOT_INSTALLED, android.widget.Toast.LENGTH_SHORT).show();
    }
}
