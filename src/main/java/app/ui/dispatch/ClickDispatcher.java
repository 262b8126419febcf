/*
 * One click listener for many screens: the mode fixed at construction decides what target is cast
 * to and what runs. Mode 0 serves e and mode 1 an ExpandedControllerActivity. Modes 2 to 4 serve
 * the picture selector's fragment, grid adapter and media holder, and modes 5 to 7 serve
 * quick-login screens and custom views. Any other mode dismisses a FolderPopupWindow. Several
 * branches reach private library members through HiddenMembers.
 */
package app.ui.dispatch;

import android.view.View;

import com.alipay.sdk.m.x.d;
import com.alipay.sdk.m.x.e;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.netease.nis.quicklogin.utils.LoginUiHelper$CustomViewListener;

import ad.bridge.gdt.AdMediaAdapter;

import app.cast.tracks.CastRunnable;

import app.login.CustomViewHolder;
import app.login.QuickLoginUiApplier;

import app.util.AndroidUtils;

import app.cast.tracks.RemoteMediaClient;

import api.client.Preconditions;

import app.reflect.HiddenMembers;

import com.luck.picture.lib.config.SelectorConfig;

import picture.folder.FolderPopupWindow;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                e webContainer = (e) this.target;
                Object eventListener = webContainer.i;
                // When i is null the click does nothing, not even the disabling.
                if (eventListener != null) {
                    // Any clicked view is disabled and then re-enabled 256 ms later by
                    // ViewFocusRunnable mode 0 posted on e.m, so quick repeated taps are ignored.
                    view.setEnabled(false);
                    e.m.postDelayed(new ViewFocusRunnable(view, 0), 256);
                    // Only the back (a) and refresh (c) buttons trigger actions. Any other view is just disabled
                    // briefly.
                    if (view == webContainer.a) {
                        d controller = (d) eventListener;
                        synchronized (controller) {
                            controller.b(webContainer);
                        }
                    } else if (view == webContainer.c) {
                        d controller = (d) eventListener;
                        synchronized (controller) {
                            // Refresh reloads the page and leaves the refresh button INVISIBLE
                            // until other code shows it again.
                            webContainer.getWebView().reload();
                            webContainer.getRefreshButton().setVisibility(4);
                        }
                    }
                }
                return;
            case 1:
                ExpandedControllerActivity expandedControllerActivity = (ExpandedControllerActivity) this.target;
                // Nothing happens unless Oooo00O is clickable and OooO0oo() returns a client.
                if (expandedControllerActivity.Oooo00O.isClickable()) {
                    RemoteMediaClient client = (RemoteMediaClient) expandedControllerActivity.OooO0oo();
                    if (client != null) {
                        Preconditions.checkMainThread("Must be called from the main thread.");
                        // With a channel, CastRunnable mode 0 runs through executeSafely; without
                        // one, createCancelledResult is called instead.
                        if (client.hasChannel()) {
                            RemoteMediaClient.executeSafely(new CastRunnable(client, 0));
                            return;
                        }
                        RemoteMediaClient.createCancelledResult();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // The selector config is read from the fragment's private field on each click, so
                // it reflects the current selection count.
                PictureCommonFragment pictureCommonFragment = (PictureSelectorFragment) this.target;
                // With isEmptyResultReturn set and nothing yet selected, onExitPictureSelector runs.
                // Otherwise dispatchTransformResult runs.
                SelectorConfig selectorConfig = (SelectorConfig) HiddenMembers.get(PictureCommonFragment.class, pictureCommonFragment, "selectorConfig");
                if (selectorConfig.isEmptyResultReturn && selectorConfig.getSelectCount() == 0) {
                    HiddenMembers.call(PictureCommonFragment.class, pictureCommonFragment, "onExitPictureSelector", new Class<?>[0]);
                } else {
                    HiddenMembers.call(PictureCommonFragment.class, pictureCommonFragment, "dispatchTransformResult", new Class<?>[0]);
                }
                return;
            case 3:
                // Reads the grid adapter's private listener field; when that field is null the
                // click does nothing.
                AdMediaAdapter monitor = (AdMediaAdapter) HiddenMembers.get(PictureImageGridAdapter.class, this.target, "listener");
                if (monitor != null) {
                    // 非快速点击时交由图片选择页面处理
                    if (!AndroidUtils.isFastClick()) {
                        ((PictureSelectorFragment) monitor.target).openSelectedCamera();
                    }
                    return;
                }
                return;
            case 4:
                ((BaseRecyclerMediaHolder) this.target).btnCheck.performClick();
                return;
            case 5:
                // When the static token listener is set, it is told the token request was
                // cancelled before the activity finishes.
                QuickLoginTokenListener tokenListener = YDQuickLoginActivity.OooOO0O;
                if (tokenListener != null) {
                    tokenListener.onCancelGetToken();
                }
                ((YDQuickLoginActivity) this.target).finish();
                return;
            case 6:
                QuickLoginUiApplier.dispatchClickEvent((QuickLoginUiApplier) this.target, 1, 0);
                return;
            case 7:
                CustomViewHolder holder = (CustomViewHolder) this.target;
                LoginUiHelper$CustomViewListener customListener = holder.listener;
                if (customListener != null) {
                    // Exceptions from the custom listener are printed and swallowed, so they do
                    // not escape onClick.
                    try {
                        customListener.onClick(view.getContext(), holder.data);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                ((FolderPopupWindow) this.target).dismiss();
        }
    }
}
