/*
 * Packs many unrelated deferred actions into one Runnable type. kind picks a branch in run, and
 * target holds the single object that branch casts and works on. A target of the wrong class for
 * its kind makes run throw ClassCastException. The branches cover ad loaders releasing listeners
 * or delivering results, crash report upload and history cleanup, cast service and session
 * updates, client sign-in callbacks, picture preview layout and audio progress, drag-select
 * autoscroll and a delayed refresh. Many branches read or call members by name through
 * HiddenMembers, and kinds 25 and 28 post a Runnable again, so they repeat.
 */
package ad.bridge.gdt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import com.alipay.sdk.m.x.d;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.ConnectionResult;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.magical.ViewParams;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.SlideSelectTouchListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.reflect.HiddenMembers;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.magical.BuildRecycleItemViewParams;
import com.luck.picture.lib.magical.MagicalViewWrapper;
import callbacks.CallbackAdapter;

import app.util2.TimeUtils;

import app.stats.ListenerAdapter;
import app.stats.AdConfigHandler;

import app.solbevik.NpthGlobals;
import app.net.HttpPoster;
import app.upload.CrashUploader;
import app.ads.callback.MultiTypeHandler;
import app.ads.callback.RunningStateHolder;
import app.monitor.AppContext;
import app.push.util.AppLogHelper;
import app.work.WorkItem;
import app.adapter.ks.TransportDbInfo;
import app.adapter.ks.KsAdBridge;
import app.adapter.ks.FeedAdBridge;
import app.adapter.ks.NativeAdBridge;
import app.adapter.ks.KsFullVideoLoader;
import app.adapter.ks.KsAdRenderer;
import app.adapter.ks.InterstitialAdListener;
import app.adapter.ks.KsRewardVideoLoader;
import app.cast2.TagLogger;
import app.cast2.RequestTracker;
import app.cast.stub.CastSessionStub;
import app.cast.widget.ControllerRefreshTask;
import app.thread2.BackgroundTask;
import app.common.ClientManager;
import app.common.ClientCallbackHost;
import app.common.SignInCallbackStub;
import app.refresh.DelayedRefreshTask;
import api.connection.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run. It is 14 for the no-argument constructor, 23 for the push-job
     * constructor, and otherwise whatever the caller passes.
     */
    public final int kind;
    /**
     * Object the selected branch casts to its expected class. It is public and not final, and the
     * no-argument constructor leaves it null, so it must be assigned before run is useful.
     */
    public Object target;

    public SwitchRunnable() {
        this.kind = 14;
    }

    @Override
    public final void run() {
        boolean available = true;
        switch (this.kind) {
            case 0:
                {
                    // Sends the unified ad's win notification with its cpm narrowed to int by the
                    // cast.
                    GdtUnifiedAd unifiedAd = (GdtUnifiedAd) this.target;
                    unifiedAd.ad.sendWinNotification((int) unifiedAd.getCpm());
                    return;
                }
            case 1:
                {
                    // Builds the draw view only when drawAd exists and contextRef still yields a
                    // context. It then reports render success sized by the slot config's width and
                    // height. If either is missing, nothing is built or reported.
                    TransportDbInfo drawAdHolder = (TransportDbInfo) this.target;
                    if (drawAdHolder.drawAd != null) {
                        Context context = (Context) drawAdHolder.contextRef.get();
                        if (context != null) {
                            drawAdHolder.drawView = drawAdHolder.drawAd.getDrawView(context);
                            drawAdHolder.notifyRenderSuccess(drawAdHolder.slotConfig.getWidth(), drawAdHolder.slotConfig.getHeight());
                        }
                    }
                    return;
                }
            case 2:
                ((KsAdBridge) this.target).deliverResult();
                return;
            case 3:
                ((FeedAdBridge) this.target).deliverResult();
                return;
            case 4:
                ((NativeAdBridge) this.target).deliverResult();
                return;
            case 5:
                {
                    // Detaches the interaction listener before dropping the ad reference. Nulling
                    // the field makes a second run a no-op. Kinds 7 and 8 follow the same pattern
                    // for the interstitial and reward video ads.
                    KsFullVideoLoader fullVideoLoader = (KsFullVideoLoader) this.target;
                    fullVideoLoader.getClass();
                    MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                    KsFullScreenVideoAd ad = fullVideoLoader.fullScreenVideoAd;
                    if (ad != null) {
                        ad.setFullScreenVideoAdInteractionListener(null);
                        fullVideoLoader.fullScreenVideoAd = null;
                    }
                    return;
                }
            case 6:
                ((KsAdRenderer) this.target).render();
                return;
            case 7:
                {
                    InterstitialAdListener interstitialAdListener = (InterstitialAdListener) this.target;
                    KsInterstitialAd ksInterstitialAd = interstitialAdListener.interstitialAd;
                    if (ksInterstitialAd != null) {
                        ksInterstitialAd.setAdInteractionListener(null);
                        interstitialAdListener.interstitialAd = null;
                    }
                    return;
                }
            case 8:
                {
                    KsRewardVideoLoader rewardVideoLoader = (KsRewardVideoLoader) this.target;
                    KsRewardVideoAd ksRewardVideoAd = rewardVideoLoader.rewardVideoAd;
                    if (ksRewardVideoAd != null) {
                        ksRewardVideoAd.setRewardAdInteractionListener(null);
                        rewardVideoLoader.rewardVideoAd = null;
                    }
                    return;
                }
            case 9:
                // Exceptions from the work item are written through AppLogHelper instead of
                // propagating out of run. Errors that are not Exceptions still escape.
                try {
                    WorkItem.execute((WorkItem) this.target);
                } catch (Exception e) {
                    AppLogHelper.writeException(e);
                }
                return;
            case 10:
                ((d) this.target).a.finish();
                return;
            case 11:
                {
                    // Fetches the manager's member named lifecycle through HiddenMembers and
                    // registers the manager itself as a listener on it.
                    com.bumptech.glide.RequestManager requestOwner = (com.bumptech.glide.RequestManager) this.target;
                    ((com.bumptech.glide.manager.Lifecycle) HiddenMembers.get(com.bumptech.glide.RequestManager.class, requestOwner, "lifecycle")).addListener(requestOwner);
                    return;
                }
            case 12:
                ((RunningStateHolder) this.target).running = false;
                return;
            case 13:
                {
                    // Refreshes the global config first, tags the report with upload_scene set to
                    // direct, and posts its JSON text to CrashUploader.uploadUrl. A failure to add
                    // the tag is only printed, and the report is still posted.
                    JSONObject report = (JSONObject) this.target;
                    NpthGlobals.config.refresh();
                    try {
                        report.put("upload_scene", "direct");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HttpPoster.post(CrashUploader.uploadUrl, report.toString(), true);
                    return;
                }
            case 14:
                {
                    // Works out network availability and passes it to cleanCrashHistory on a
                    // MultiTypeHandler built with type 8 and the context as its target.
                    Context context = (Context) this.target;
                    try {
                        MultiTypeHandler handler = new MultiTypeHandler(8, false);
                        handler.target = context;
                        // Checks whether an active network connection is available
                        try {
                            // available becomes false when the service is null, there is no active
                            // network, the active network reports unavailable, or the lookup
                            // throws. A null target context ends up in the last case.
                            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                            if (connectivityManager != null) {
                                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                                    available = false;
                                }
                            } else {
                                available = false;
                            }
                        } catch (Exception e) {
                            available = false;
                        }
                        handler.cleanCrashHistory(available);
                    } catch (Throwable th) {
                        try {
                            Context appContext = NpthGlobals.appContext;
                        } catch (Throwable th2) {
                            ListenerAdapter.fromHandler(AppContext.getHandler()).flushPendingPosts();
                            throw th2;
                        }
                    }
                    // Pending posts on the AppContext handler are flushed on every path out of
                    // this branch, including after a caught failure.
                    ListenerAdapter.fromHandler(AppContext.getHandler()).flushPendingPosts();
                    return;
                }
            case 15:
                {
                    // Passes a status message with OooOOOO to OooO0Oo. When OooOOOO is false, it
                    // writes an error through Log.e, using the static logger's tag and its
                    // "[Instance: %s] %s" format, and then stops the service.
                    CastRemoteDisplayLocalService service = (CastRemoteDisplayLocalService) this.target;
                    service.OooO0Oo("onCreate after delay. The local service been started: " + service.OooOOOO);
                    if (!service.OooOOOO) {
                        Object[] args = {service, "The local service has not been been started, stopping it"};
                        TagLogger logger = CastRemoteDisplayLocalService.OooOOoo;
                        Log.e(logger.tag, logger.formatMessage("[Instance: %s] %s", args));
                        service.stopSelf();
                    }
                    return;
                }
            case 16:
                ((CastSessionStub) this.target).setActive(false);
                return;
            case 17:
                ((CastSeekBar) this.target).sendAccessibilityEvent(4);
                return;
            case 18:
                {
                    ControllerRefreshTask controllerRefreshTask = (ControllerRefreshTask) this.target;
                    ExpandedControllerActivity expandedControllerActivity = controllerRefreshTask.activity;
                    int i = ExpandedControllerActivity.OoooO00;
                    expandedControllerActivity.OooOO0(controllerRefreshTask.controller);
                    return;
                }
            case 19:
                {
                    // The test and the cancel run under the shared static lock, so they do not
                    // interleave with other code that holds the same lock. A currentRequestId of
                    // -1 is treated as no request; any other id is cancelled with code 15.
                    RequestTracker requestTracker = (RequestTracker) this.target;
                    Object lock = RequestTracker.lock;
                    synchronized (lock) {
                        if (requestTracker.currentRequestId != -1L) {
                            requestTracker.cancelRequest(15);
                        }
                    }
                    return;
                }
            case 20:
                ((ClientManager) this.target).resume();
                return;
            case 21:
                {
                    // Treats the CallbackAdapter's target as a ClientManager. It sets that
                    // manager's client session tag to the client's class name followed by a
                    // signed-out note.
                    ApiClient client = ((ClientManager) ((CallbackAdapter) this.target).target).client;
                    client.setSessionTag(client.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
            case 22:
                ((SignInCallbackStub) this.target).signInClient.onConnectionFailed(new ConnectionResult(4));
                return;
            case 23:
                throw null;
            case 24:
                {
                    // Reads curPosition from the fragment through HiddenMembers and adjusts the
                    // cover image of the holder at that position. If there is no holder, nothing
                    // changes.
                    PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) this.target;
                    PicturePreviewAdapter picturePreviewAdapter = fragment.getAdapter();
                    int i = (Integer) HiddenMembers.get(PictureSelectorPreviewFragment.class, fragment, "curPosition");
                    BasePreviewHolder previewHolder = picturePreviewAdapter.getCurrentHolder(i);
                    if (previewHolder != null) {
                        LocalMedia media = picturePreviewAdapter.getItem(i);
                        int i2 = media.getWidth();
                        PhotoView photoView = previewHolder.coverImageView;
                        // FIT_CENTER applies only when both width and height are 0. Media with
                        // just one zero dimension still gets CENTER_CROP.
                        if (i2 == 0 && media.getHeight() == 0) {
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        } else {
                            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                    return;
                }
            case 25:
                {
                    // Updates the elapsed-time label and seek bar, then posts itself again on
                    // mHandler, so each run schedules the next. The delay lands on the next whole
                    // second of playback; for example, position 2350 gives a delay of 650 ms.
                    PreviewAudioHolder previewAudioHolder = (PreviewAudioHolder) this.target;
                    MediaPlayer player = (MediaPlayer) HiddenMembers.get(PreviewAudioHolder.class, previewAudioHolder, "mPlayer");
                    long currentPosition = player.getCurrentPosition();
                    String formatDuration = TimeUtils.formatDuration(currentPosition);
                    // The label and bar change only when the formatted time differs from the shown
                    // text, which skips repeat updates within one displayed second.
                    if (!TextUtils.equals(formatDuration, previewAudioHolder.tvCurrentTime.getText())) {
                        previewAudioHolder.tvCurrentTime.setText(formatDuration);
                        // Within the last second the bar snaps to the full duration. With a
                        // duration of 5000 and a position of 4200 the gap is 800, so progress
                        // becomes 5000; at position 3000 progress becomes 3000.
                        if (player.getDuration() - currentPosition > 1000L) {
                            previewAudioHolder.seekBar.setProgress((int) currentPosition);
                        } else {
                            previewAudioHolder.seekBar.setProgress(player.getDuration());
                        }
                    }
                    // Reschedule at the next full second of playback
                    long delay = 1000L - currentPosition % 1000L;
                    ((Handler) HiddenMembers.get(PreviewAudioHolder.class, previewAudioHolder, "mHandler")).postDelayed(this, delay);
                    return;
                }
            case 26:
                {
                    // Returns the preview to its origin geometry. The 250 ms transition on the
                    // content layout's parent, covering bounds, transform and image changes,
                    // starts first so that it animates the size, margin and translation changes
                    // made later in this branch.
                    MagicalView magicalView = (MagicalView) this.target;
                    FrameLayout contentLayout = (FrameLayout) HiddenMembers.get(MagicalView.class, magicalView, "contentLayout");
                    TransitionManager.beginDelayedTransition((ViewGroup) contentLayout.getParent(),
                            new TransitionSet().setDuration(250L).addTransition(new ChangeBounds())
                            .addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform()));
                    PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) ((AdConfigHandler) HiddenMembers.get(MagicalView.class, magicalView, "onMagicalViewCallback")).value;
                    int curPosition = (Integer) HiddenMembers.get(PictureSelectorPreviewFragment.class, fragment, "curPosition");
                    // With isShowCamera true the index shifts by one, so curPosition 3 looks up
                    // params for item 4. A null result leaves the cover image as it is. The holder
                    // below comes from the pager's current item, not from curPosition.
                    ViewParams viewParams = BuildRecycleItemViewParams.getItemViewParams((Boolean) HiddenMembers.get(PictureSelectorPreviewFragment.class, fragment, "isShowCamera") ? curPosition + 1 : curPosition);
                    if (viewParams != null) {
                        BasePreviewHolder previewHolder = fragment.getAdapter().getCurrentHolder(fragment.getViewPager2().getCurrentItem());
                        if (previewHolder != null) {
                            PhotoView photoView = previewHolder.coverImageView;
                            photoView.getLayoutParams().width = viewParams.width;
                            photoView.getLayoutParams().height = viewParams.height;
                            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                    View view = contentLayout;
                    // Translation is cleared before the wrapper's size and margins are restored
                    // from mOriginWidth, mOriginHeight, mOriginTop and mOriginLeft.
                    view.setTranslationX(0.0f);
                    view.setTranslationY(0.0f);
                    float f = (Integer) HiddenMembers.get(MagicalView.class, magicalView, "mOriginWidth");
                    MagicalViewWrapper sizeWrapper = (MagicalViewWrapper) HiddenMembers.get(MagicalView.class, magicalView, "magicalWrapper");
                    sizeWrapper.setWidth(f);
                    sizeWrapper.setHeight((Integer) HiddenMembers.get(MagicalView.class, magicalView, "mOriginHeight"));
                    // The top and left margins are set in two passes on the wrapper's params, and
                    // each pass is followed by setLayoutParams on viewWrapper.
                    int topMargin = (Integer) HiddenMembers.get(MagicalView.class, magicalView, "mOriginTop");
                    ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) HiddenMembers.get(MagicalViewWrapper.class, sizeWrapper, "params");
                    topParams.topMargin = topMargin;
                    ((View) HiddenMembers.get(MagicalViewWrapper.class, sizeWrapper, "viewWrapper")).setLayoutParams(topParams);
                    int leftMargin = (Integer) HiddenMembers.get(MagicalView.class, magicalView, "mOriginLeft");
                    ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) HiddenMembers.get(MagicalViewWrapper.class, sizeWrapper, "params");
                    leftParams.leftMargin = leftMargin;
                    ((View) HiddenMembers.get(MagicalViewWrapper.class, sizeWrapper, "viewWrapper")).setLayoutParams(leftParams);
                    HiddenMembers.call(MagicalView.class, magicalView, "changeBackgroundViewAlpha", new Class<?>[]{boolean.class}, true);
                    return;
                }
            case 27:
                {
                    // getClass throws for a null target before anything is logged. Otherwise it
                    // logs the current thread under the tag ThreadUtils and then unregisters the
                    // task.
                    BackgroundTask backgroundTask = (BackgroundTask) this.target;
                    backgroundTask.getClass();
                    Log.e("ThreadUtils", "onCancel: " + Thread.currentThread());
                    backgroundTask.unregister();
                    return;
                }
            case 28:
                {
                    // Performs one autoscroll step during drag-selection. It runs only while
                    // mScroller exists and computeScrollOffset returns true, and it ends by
                    // posting mScrollRunnable on the next animation frame, so the loop stops once
                    // the scroller finishes.
                    SlideSelectTouchListener listener = (SlideSelectTouchListener) this.target;
                    OverScroller overScroller = (OverScroller) HiddenMembers.get(SlideSelectTouchListener.class, listener, "mScroller");
                    if (overScroller != null && overScroller.computeScrollOffset()) {
                        int velocity = (Integer) HiddenMembers.get(SlideSelectTouchListener.class, listener, "mScrollDistance");
                        int maxScroll = (Integer) HiddenMembers.get(SlideSelectTouchListener.class, listener, "mMaxScrollDistance");
                        // Limits the step to plus or minus mMaxScrollDistance and keeps its sign.
                        // With a max of 25, 40 scrolls 25, -40 scrolls -25 and 10 scrolls 10. A
                        // value of 0 takes the second branch and stays 0.
                        int scrollDistance = velocity > 0 ? Math.min(velocity, maxScroll) : Math.max(velocity, -maxScroll);
                        RecyclerView recyclerView = (RecyclerView) HiddenMembers.get(SlideSelectTouchListener.class, listener, "mRecyclerView");
                        recyclerView.scrollBy(0, scrollDistance);
                        float lastX = (Float) HiddenMembers.get(SlideSelectTouchListener.class, listener, "mLastX");
                        // Float.MIN_VALUE in mLastX or mLastY is treated as no recorded position.
                        // changeSelectedRange runs only when both values are set.
                        if (lastX != Float.MIN_VALUE) {
                            float lastY = (Float) HiddenMembers.get(SlideSelectTouchListener.class, listener, "mLastY");
                            if (lastY != Float.MIN_VALUE) {
                                HiddenMembers.call(SlideSelectTouchListener.class, listener, "changeSelectedRange", new Class<?>[]{RecyclerView.class, float.class, float.class}, recyclerView, lastX, lastY);
                            }
                        }
                        ViewCompat.postOnAnimation(recyclerView, (Runnable) HiddenMembers.get(SlideSelectTouchListener.class, listener, "mScrollRunnable"));
                    }
                    return;
                }
            default:
                {
                    // Any kind not handled above, including values over 28, posts a new
                    // DelayedRefreshTask for the layout through oo000o, 2000 ms later. getClass
                    // throws first if the target is null.
                    SmartRefreshLayout layout = (SmartRefreshLayout) this.target;
                    layout.getClass();
                    DelayedRefreshTask refreshTask = new DelayedRefreshTask(layout, 0, false);
                    layout.oo000o.postDelayed(refreshTask, 2000);
                    return;
                }
        }
    }

    /**
     * The caller must pair kind with a target of the class that kind's branch casts to.
     */
    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public SwitchRunnable(ClientCallbackHost owner, com.xiaomi.push.service.o00000O0_2 pushJob) {
        this.kind = 23;
        this.target = pushJob;
    }
}
