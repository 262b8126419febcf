/*
 * Runs one of many deferred callbacks against a target object, chosen by kind, passing the single
 * int arg. Kinds 0 to 10 send a loss notification on an ad held by the target with arg as the
 * reason. Kinds 11 and 12 forward arg as a code, 13 and 14 act on the preview holder at position
 * arg, and 15 brings a RefreshHolder's layout back toward rest. Every other kind reports arg as
 * buffering progress to a VideoPlayer listener. The target must be of the type its kind casts to.
 */
package ad.bridge.gdt;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.cast2.CastClientImpl;
import app.preview.AnimEndListener;
import app.preview.PreviewFragmentHolder;
import app.smart.RefreshHolder;
import app.smart.content.ContentUpdateListener;
import refreshstate.RefreshPhase;
import app.videoplayer.VideoPlayer;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.config.SelectorConfig;
import app.reflect.HiddenMembers;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AdCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((GdtNativeAd)this.target).nativeAd.sendLossNotification(0, this.arg, null);
                return;
            case 1:
                ((ConnectionRecord)this.target).nativeAd.sendLossNotification(0, this.arg, null);
                return;
            case 2:
                ((GdtNativeAd2)this.target).adData.sendLossNotification(0, this.arg, null);
                return;
            case 3:
                ((GdtNativeAd3)this.target).nativeAdView.sendLossNotification(0, this.arg, null);
                return;
            case 4:
                ((GdtNativeAd4)this.target).nativeAd.sendLossNotification(0, this.arg, null);
                return;
            case 5:
                ((MediaEventListener)this.target).bidding.sendLossNotification(0, this.arg, null);
                return;
            case 6:
                ((ErrorInfo)this.target).bidding.sendLossNotification(0, this.arg, null);
                return;
            case 7:
                ((CancelledPendingResult)this.target).interstitial.sendLossNotification(0, this.arg, null);
                return;
            case 8:
                ((ConfigHolder)this.target).nativeAd.sendLossNotification(0, this.arg, null);
                return;
            case 9:
                ((ConfigPacket)this.target).ad.sendLossNotification(0, this.arg, null);
                return;
            case 10:
                ((AdContainerHolder)this.target).nativeAd.sendLossNotification(0, this.arg, null);
                return;
            case 11:
                ((CastClientImpl)this.target).clientListener.notifyCode(this.arg);
                return;
            case 12:
                ((app.common.ConnectionRecord)this.target).handleCode(this.arg);
                return;
            case 13: {
                PictureSelectorPreviewFragment pictureSelectorPreviewFragment = ((PreviewFragmentHolder)this.target).fragment;
                // selectorConfig is read by reflection through HiddenMembers; when the preview
                // zoom effect is off, nothing is shown.
                if (!((SelectorConfig) HiddenMembers.get(PictureCommonFragment.class, pictureSelectorPreviewFragment, "selectorConfig")).isPreviewZoomEffect) return;
                BasePreviewHolder basePreviewHolder = pictureSelectorPreviewFragment.getAdapter().getCurrentHolder(this.arg);
                if (!(basePreviewHolder instanceof PreviewVideoHolder)) return;
                PreviewVideoHolder previewVideoHolder = (PreviewVideoHolder)basePreviewHolder;
                // The play button is made visible (0 is View.VISIBLE) only for a video holder that
                // is not already playing.
                if (previewVideoHolder.isPlaying()) return;
                previewVideoHolder.ivPlayButton.setVisibility(0);
                return;
            }
            case 14: {
                // Playback starts only when the holder at position arg is a PreviewVideoHolder;
                // other holders are ignored.
                BasePreviewHolder basePreviewHolder = ((PictureSelectorPreviewFragment)this.target).getAdapter().getCurrentHolder(this.arg);
                if (!(basePreviewHolder instanceof PreviewVideoHolder)) return;
                ((PreviewVideoHolder)basePreviewHolder).startPlay();
                return;
            }
            case 15: {
                RefreshHolder refreshHolder = (RefreshHolder)this.target;
                ContentUpdateListener updateListener = null;
                // When Oooo0oo is set and arg is negative, the listener returned by o00o0O.OooO0o0
                // is fed one zero-to-zero ValueAnimator; a non-null listener then forces the
                // immediate-reset branch below.
                if (refreshHolder.refreshLayout.Oooo0oo && this.arg < 0) {
                    updateListener = refreshHolder.refreshLayout.o00o0O.OooO0o0(refreshHolder.refreshLayout.OooO0OO);
                    if (updateListener != null) {
                        updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                    }
                }
                // This one AnimEndListener, built from this runnable and 1, serves every branch
                // below, whichever animator is chosen, if any.
                Animator.AnimatorListener animatorListener = new AnimEndListener(this, 1);
                Animator animator;
                // Branch order matters. A positive OooO0OO animates to 0 first. Otherwise a
                // listener from above, or OooO0OO of exactly 0, stops any running o000OOo with
                // zero duration, moves the spinner to 0 and sets NONE without animating.
                if (refreshHolder.refreshLayout.OooO0OO > 0) {
                    animator = refreshHolder.refreshLayout.o00oO0o.animateTo(0);
                } else if (updateListener != null || refreshHolder.refreshLayout.OooO0OO == 0) {
                    if (refreshHolder.refreshLayout.o000OOo != null) {
                        refreshHolder.refreshLayout.o000OOo.setDuration(0L);
                        refreshHolder.refreshLayout.o000OOo.cancel();
                        refreshHolder.refreshLayout.o000OOo = null;
                    }
                    refreshHolder.refreshLayout.o00oO0o.moveSpinner(0, false);
                    refreshHolder.refreshLayout.o00oO0o.setState(RefreshPhase.NONE);
                    animator = null;
                } else if (!refreshHolder.enabled || !refreshHolder.refreshLayout.Oooo0_2) {
                    animator = refreshHolder.refreshLayout.o00oO0o.animateTo(0);
                } else {
                    int n = -refreshHolder.refreshLayout.OooooOO;
                    if (refreshHolder.refreshLayout.OooO0OO < n) {
                        animator = refreshHolder.refreshLayout.o00oO0o.animateTo(n);
                    } else {
                        refreshHolder.refreshLayout.OooOOO0(RefreshPhase.NONE);
                        animator = null;
                    }
                }
                // Without an animation the end callback runs right away
                if (animator != null) {
                    animator.addListener(animatorListener);
                } else {
                    animatorListener.onAnimationEnd(null);
                }
                return;
            }
            default: {
                // Without a listener nothing is reported. A positive arg is passed as is, and zero
                // or a negative value becomes 0, so -5 reports 0.
                if (((VideoPlayer)this.target).listener() == null) return;
                if (this.arg > 0) {
                    ((VideoPlayer)this.target).listener().onBufferingUpdate(this.arg);
                    return;
                }
                ((VideoPlayer)this.target).listener().onBufferingUpdate(0);
                return;
            }
        }
    }

    /**
     * arg comes before kind in the parameters, so callers pass target, arg, kind.
     */
    public AdCallbackRunnable(Object object, int n, int n2) {
        this.kind = n2;
        this.target = object;
        this.arg = n;
    }
}
