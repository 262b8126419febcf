/*
 * Acts as a single callback object that can serve many unrelated listener roles: ad load and event
 * callbacks, Gson serialization contexts, a Retrofit call adapter, a content-URI data source
 * factory, a cast service invoker and preview-page controls. Each method casts the shared target
 * field to the one type it needs, so an instance must be built with a target matching the methods
 * that will be called on it; any other call throws ClassCastException. Ad callbacks pack fixed
 * integer keys into a SparseArray and hand it to a callback's apply. The Gson and preview methods
 * reach non-public fields and methods of library classes through HiddenMembers.
 */
package app.bus.dispatch;

import app.reflect.HiddenMembers;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.PreviewBottomNavBar;
import com.luck.picture.lib.widget.PreviewTitleBar;
import ad.bridge.gdt.CancelledPendingResult;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.internal.cast.OooO00o_2;
import com.google.android.gms.internal.cast.o0ooOOo_2;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.widget.TitleBar;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.loader.ActivityCallbacks;
import app.loader.ContentUriLoader;
import app.loader.DataLoader;
import app.loader.LoaderFactoryRegistry;
import app.loader.UriFetcherFactory;

import app.transcode.TranscoderEntry;

import app.cast.tracks.ControllerListener;
import app.cast.tracks.QueueCallback;

import app.cast.tracks.RemoteMediaClient;

import app.cast2.BundleResultCallback;
import app.cast2.CastClient;
import app.cast2.CastControllerProxyImpl;
import app.cast2.TagLogger;
import app.cast2.CastServiceClient;


import app.tasks.OperationResult;
import app.tasks.ResultListener;
import app.tasks.TaskSource;

import app.preview.PreviewListener;

import app.animation.PreviewAnimatorListener;

import app.stats.ListenerAdapter;

import datasource.ContentUriDataSource;
import datasource.UriDataSource;

import retrofit2.CallAdapter;

import app.util.AppUtils;
import app.support.SupportUtils;
import app.ads.callback.MultiTypeHandler;
import app.common.Invoker;
import ads.nativeexpress.AdErrorWrapper;
import ads.nativeexpress.InterstitialAdHolder;
import ads.nativeexpress.InterstitialAdLoader;
import ads.nativeexpress.NativeAdHolder;
import ads.nativeexpress.NativeAdLoader;

/**
 * Among the methods, only onNoAD reads type; all the others act on target alone.
 */
public final class CallbackAdapter implements ADRewardListener, JsonSerializationContext, JsonDeserializationContext, UriFetcherFactory, ActivityCallbacks, ResultListener, Invoker, PreviewListener, NativeADUnifiedListener, UnifiedInterstitialADListener, CallAdapter {
    // Selects which of the implemented callback roles this instance serves.
    public final int type;
    // The object the selected role works on.
    public Object target;

    /**
     * Stores both values as given, with no default target.
     */
    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The type is fixed at 8 and the client argument is not kept; the names array becomes target,
     * which invoke later writes into the outgoing parcel.
     */
    public CallbackAdapter(CastServiceClient client, String[] names) {
        this.type = 8;
        this.target = names;
    }

    /**
     * Chooses the initial target from the type alone; target is public and not final, so callers
     * can still replace it afterwards.
     */
    public CallbackAdapter(int type) {
        this.type = type;
        switch (type) {
            // Type 5 starts with an empty, growable list.
            case 5:
                this.target = new ArrayList<>();
                return;
            // Type 13 leaves target null, so any method that dereferences target throws
            // NullPointerException until target is assigned.
            case 13:
                return;
            default:
                // Every other type starts with a SizeLimitedCache of size 500.
                this.target = new app.util.SizeLimitedCache(500L);
                return;
        }
    }

    /**
     * onNoAD
     */
    @Override
    public void onNoAD(AdError adError) {
        // Java matches a switch by value, not by position, so type 15 takes its own case even
        // though default is written first; every other type treats target as an
        // InterstitialAdLoader.
        switch (type) {
            default:
                AppUtils.logDebug("adnOnError adError = " + adError);
                final InterstitialAdLoader adLoader = (InterstitialAdLoader) target;
                // With no load callback registered, the failure is only logged and then dropped.
                if (adLoader.loadCallback != null) {
                    // The bundle holds the two fixed keys -99999987 and -99999985 that every load
                    // bundle in this class sets, plus the wrapped AdError under 50006.
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60001);
                    params.put(-99999985, null);
                    params.put(50006, new AdErrorWrapper(adError));
                    adLoader.loadCallback.apply(params);
                }
                break;
            case 15:
                AppUtils.logDebug("onNoAD adError = " + adError);
                NativeAdLoader.onLoadError((NativeAdLoader) target, adError);
                break;
        }
    }

    /**
     * onADLoaded
     */
    @Override
    public void onADLoaded(List list) {
        // The size is logged as 0 for a null list, so this line never throws on null.
        AppUtils.logDebug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        final NativeAdLoader nativeLoader = (NativeAdLoader) target;
        // No callback fires for a null or empty list, so the loader hears nothing in that case.
        if (nativeLoader.loadCallback != null && list != null && list.size() > 0) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60000);
            params.put(-99999985, null);

            // Only the first entry is delivered and any later ones are ignored; an entry that is
            // not a NativeUnifiedADData throws ClassCastException here.
            final NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) list.get(0);
            final NativeAdHolder nativeHolder = new NativeAdHolder();
            nativeHolder.isExpressAd = false;
            // The holder and its handler point at each other: the handler wraps the holder with
            // type 18, and the holder keeps the handler.
            nativeHolder.handler = new MultiTypeHandler(nativeHolder, 18);
            nativeHolder.adData = nativeUnifiedADData;
            params.put(50005, nativeHolder);

            nativeLoader.loadCallback.apply(params);
        }
    }

    /**
     * onRenderSuccess
     */
    @Override
    public void onRenderSuccess() {
    }

    /**
     * onRenderFail
     */
    @Override
    public void onRenderFail() {
    }

    /**
     * onADClicked
     */
    @Override
    public void onADClicked() {
        AppUtils.logDebug("onADClicked");
        // Click, exposure and close events go to the holder's eventCallback rather than the
        // loader's loadCallback, and they are dropped if no holder exists yet.
        final InterstitialAdHolder adHolder = ((InterstitialAdLoader) target).adHolder;
        if (adHolder != null && adHolder.eventCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            // Click, exposure and close differ only in the event value passed here (60004, 60009,
            // 60006); the rest of each call is the same.
            common.Assertions.putEvent(60004, params, -99999987, -99999985, Void.class);

            adHolder.eventCallback.apply(params);
        }
    }

    /**
     * onADLeftApplication
     */
    @Override
    public void onADLeftApplication() {
    }

    /**
     * onADExposure
     */
    @Override
    public void onADExposure() {
        AppUtils.logDebug("onADExposure");
        final InterstitialAdHolder adHolder = ((InterstitialAdLoader) target).adHolder;
        if (adHolder != null && adHolder.eventCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            common.Assertions.putEvent(60009, params, -99999987, -99999985, Void.class);
            adHolder.eventCallback.apply(params);
        }
    }

    /**
     * onADClosed
     */
    @Override
    public void onADClosed() {
        AppUtils.logDebug("onADClose");
        final InterstitialAdHolder adHolder = ((InterstitialAdLoader) target).adHolder;
        if (adHolder != null && adHolder.eventCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            common.Assertions.putEvent(60006, params, -99999987, -99999985, Void.class);

            adHolder.eventCallback.apply(params);
        }
    }

    /**
     * onVideoCached
     */
    @Override
    public void onVideoCached() {
        // prepareAd runs before adHolder is read, so the holder put under 50005 is whatever
        // prepareAd leaves on the loader.
        AppUtils.logDebug("adn onVideoCached");
        final InterstitialAdLoader adLoader = (InterstitialAdLoader) target;
        if (adLoader.loadCallback != null) {
            adLoader.prepareAd();
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60003);
            params.put(-99999985, null);
            params.put(50005, adLoader.adHolder);

            adLoader.loadCallback.apply(params);
        }
    }

    /**
     * onADReceive
     */
    @Override
    public void onADReceive() {
        // Works like onVideoCached but sends 60008; when both callbacks fire, prepareAd runs once
        // for each.
        AppUtils.logDebug("adn onADReceive");
        final InterstitialAdLoader adLoader = (InterstitialAdLoader) target;
        if (adLoader.loadCallback != null) {
            adLoader.prepareAd();
            final SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60008);
            params.put(-99999985, null);

            params.put(50005, adLoader.adHolder);
            adLoader.loadCallback.apply(params);
        }
    }

    /**
     * onADOpened
     */
    @Override
    public void onADOpened() {
    }

    /**
     * onReward
     */
    @Override
    public void onReward(Map map) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");

        // The CancelledPendingResult target is used through its MediationBaseAdBridge type; a null
        // mGMAd means no reward is reported.
        final MediationBaseAdBridge cancelledPendingResult = (CancelledPendingResult) target;
        if (cancelledPendingResult.mGMAd != null) {

            SparseArray<Object> sparseArray = new SparseArray<>();
            common.Assertions.putEvent(1018, sparseArray, -99999987, -99999985, Void.class);

            // The SDK's map argument is not read; the reward amount and name under 8018 and 8019
            // come from the bridge itself.
            sparseArray.put(8017, true);
            sparseArray.put(8018, cancelledPendingResult.getRewardAmount());
            sparseArray.put(8019, cancelledPendingResult.getRewardName());

            cancelledPendingResult.mGMAd.apply(sparseArray);
        }
    }

    /**
     * invoke
     */
    @Override
    public void invoke(Object client, Object taskSource) {
        // Both arguments arrive untyped and are cast here; the service is reached through the
        // client's getService.
        api.client.ActivityCallbacks serviceClient = (api.client.ActivityCallbacks) client;
        TaskSource source = (TaskSource) taskSource;
        // The callback wraps the task source as its result handler, so the task is completed from
        // that callback.
        BundleResultCallback callback = new BundleResultCallback(1, (app.tasks.ResultHandler) source);
        OooO00o_2 proxy = (CastControllerProxyImpl) serviceClient.getService();
        // A parcel is sequential, so the write order below (callback first, then the names array)
        // must match the order the receiving side reads them.
        Parcel parcel = proxy.OooOoo();
        o0ooOOo_2.OooO0Oo(parcel, callback);
        parcel.writeStringArray((String[]) target);
        // Sends the filled parcel with code 6.
        proxy.Oooo000(parcel, 6);
    }

    /**
     * dispatchAdBreakEvents
     */
    public void dispatchAdBreakEvents() {
        // Notifies callbacks first, then mediaListeners; iterating a CopyOnWriteArrayList walks a
        // snapshot, so listeners added or removed during dispatch do not affect this pass and
        // cause no ConcurrentModificationException.
        final RemoteMediaClient remoteMediaClient = (RemoteMediaClient) target;
        for (final ControllerListener controllerListener : (CopyOnWriteArrayList<ControllerListener>) remoteMediaClient.callbacks) {
            controllerListener.onAdBreakStatusChanged();
        }
        final Iterator iterator = ((CopyOnWriteArrayList) remoteMediaClient.mediaListeners).iterator();
        while (iterator.hasNext()) {
            ((QueueCallback) iterator.next()).onAdBreakStatusUpdated();
        }
    }

    /**
     * type
     */
    @Override
    public Type responseType() {
        // In this role target must be a Type, or the cast throws.
        return (Type) this.target;
    }

    /**
     * serialize
     */
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc) {
        // Delegates to the Gson of the TreeTypeAdapter held in target; the other serialize and
        // deserialize methods work the same way.
        return treeGson().toJsonTree(src, typeOfSrc);
    }

    /**
     * deserialize
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type) {
        return treeGson().fromJson(jsonElement, type);
    }

    /**
     * serialize
     */
    @Override
    public JsonElement serialize(Object src) {
        // Without a type, Gson uses the runtime class of src, and a null src gives JsonNull.
        return treeGson().toJsonTree(src);
    }

    /**
     * createUriDataSource
     */
    @Override
    public UriDataSource createUriDataSource(Uri uri) {
        // Target must be a ContentResolver; each call builds a new data source for the given uri
        // with the flag 1.
        return new ContentUriDataSource((ContentResolver) this.target, uri, 1);
    }

    /**
     * findAssignableSubscribers
     */
    public synchronized ArrayList findAssignableSubscribers(Class sourceClass, Class targetClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (targetClass.isAssignableFrom(sourceClass)) {
            arrayList.add(targetClass);
        } else {
            for (final TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.target) {
                if (entry.fromClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.toClass)) {
                    arrayList.add(targetClass);
                }
            }
        }
        return arrayList;
    }

    @Override
    public Object adapt(retrofit2.Call call) {
        // CompletableFutureCallAdapterFactory.CallCancelCompletableFuture is private in retrofit2
        final java.util.concurrent.CompletableFuture wrapper = (java.util.concurrent.CompletableFuture) HiddenMembers.construct("retrofit2.CompletableFutureCallAdapterFactory$CallCancelCompletableFuture", new Class<?>[] {retrofit2.Call.class}, call);
        // The future is returned before the call finishes; ListenerAdapter receives the call's
        // outcome together with the future.
        call.enqueue(new ListenerAdapter(wrapper));
        return wrapper;
    }

    @Override
    public DataLoader createTypeAdapter(LoaderFactoryRegistry registry) {
        // The registry argument is not used; the loader receives this adapter itself.
        return new ContentUriLoader(this);
    }

    /**
     * Reads a preview config flag; the value is not used.
     */
    public void checkPreviewFlag() {
        boolean flag = previewConfig((PictureSelectorPreviewFragment) target).isHidePreviewDownload;
    }

    /**
     * togglePreviewBar
     */
    public void togglePreviewBar() {
        final PictureSelectorPreviewFragment pictureSelectorPreviewFragment = (PictureSelectorPreviewFragment) target;
        // Full-screen mode toggles the bars in place; otherwise a tap acts as a back action.
        if (previewConfig(pictureSelectorPreviewFragment).isPreviewFullScreenMode) {
            // Returns while a toggle is running, so repeated taps cannot stack overlapping
            // animations.
            if ((Boolean) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "isAnimationStart")) {
                return;
            }
            // The title bar counts as shown only when its translationY is exactly 0.
            final boolean barVisible = previewTitleBar(pictureSelectorPreviewFragment).getTranslationY() == 0.0f;
            final AnimatorSet set = new AnimatorSet();
            // Example with a title bar 120 px high: when shown, it slides from 0 to -120 and fades
            // from 1 to 0; when hidden, it slides from -120 to 0 and fades from 0 to 1.
            final float fromY = barVisible ? 0.0f : -((float) previewTitleBar(pictureSelectorPreviewFragment).getHeight());
            final float toY = barVisible ? -((float) previewTitleBar(pictureSelectorPreviewFragment).getHeight()) : 0.0f;
            final float fromAlpha = barVisible ? 1.0f : 0.0f;
            float toAlpha = 0.0f;
            if (!barVisible) {
                toAlpha = 1.0f;
            }
            // The view list is fetched again by reflection for each size check and each element.
            for (int i = 0; i < ((java.util.List) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "mAnimViews")).size(); ++i) {
                final View view = (View) ((java.util.List) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "mAnimViews")).get(i);
                // Every animated view fades, but only TitleBar instances also slide.
                set.playTogether(ObjectAnimator.ofFloat((Object) view, "alpha", new float[] { fromAlpha, toAlpha }));
                if (view instanceof TitleBar) {
                    set.playTogether(ObjectAnimator.ofFloat((Object) view, "translationY", new float[] { fromY, toY }));
                }
            }
            set.setDuration(350L);
            set.start();
            // The flag is set right after start, so the early return above blocks further toggles;
            // the listener is given the fragment.
            HiddenMembers.set(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "isAnimationStart", true);
            set.addListener(new PreviewAnimatorListener(pictureSelectorPreviewFragment, 0));
            // When hiding, the animated views and the bottom bar's editor are disabled so hidden
            // controls ignore input; when showing, the full-screen status bar is restored instead.
            if (barVisible) {
                for (int j = 0; j < ((java.util.List) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "mAnimViews")).size(); ++j) {
                    ((View)((java.util.List) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "mAnimViews")).get(j)).setEnabled(false);
                }
                ((PreviewBottomNavBar) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "bottomNarBar")).getEditor().setEnabled(false);
            }
            else {
                HiddenMembers.call(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "showFullScreenStatusBar", new Class<?>[0]);
            }
        }
        else {
            // An external preview always returns here, either shrinking the zoomed view or running
            // the fragment's external back handling.
            if ((Boolean) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "isExternalPreview")) {
                if (previewConfig(pictureSelectorPreviewFragment).isPreviewZoomEffect) {
                    ((MagicalView) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "magicalView")).backToMin();
                }
                else {
                    HiddenMembers.call(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "handleExternalPreviewBack", new Class<?>[0]);
                }
                return;
            }
            // The zoom shrink applies only when the preview was not opened from the bottom bar;
            // otherwise onBackCurrentFragment is called, looked up on PictureCommonFragment rather
            // than on the preview class.
            if (!(Boolean) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "isInternalBottomPreview") && previewConfig(pictureSelectorPreviewFragment).isPreviewZoomEffect) {
                ((MagicalView) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "magicalView")).backToMin();
            }
            else {
                HiddenMembers.call(PictureCommonFragment.class, pictureSelectorPreviewFragment, "onBackCurrentFragment", new Class<?>[0]);
            }
        }
    }

    /**
     * onStopRemoteDisplayResult
     */
    @Override
    public void onStopRemoteDisplayResult(OperationResult result) {
        // Either branch logs through OooO0Oo; only a failure also passes OooO0OO.get() to
        // handleStopFailure.
        boolean success = result.isSuccess();
        final CastRemoteDisplayLocalService castRemoteDisplayLocalService = (CastRemoteDisplayLocalService) target;
        if (!success) {
            TagLogger logger = CastRemoteDisplayLocalService.OooOOoo;
            castRemoteDisplayLocalService.OooO0Oo("Unable to stop the remote display, result unsuccessful");
            SupportUtils.handleStopFailure(castRemoteDisplayLocalService.OooO0OO.get());
        }
        else {
            TagLogger logger = CastRemoteDisplayLocalService.OooOOoo;
            castRemoteDisplayLocalService.OooO0Oo("remote display stopped");
        }
        // OooOO0 is cleared whether or not the stop succeeded.
        castRemoteDisplayLocalService.OooOO0 = null;
    }

    /**
     * setPreviewTitle
     */
    public void setPreviewTitle(final String title) {
        // TextUtils.isEmpty is true for both null and "", so either one shows a position counter;
        // for example, curPosition 0 and totalNum 5 give "1/5".
        if (TextUtils.isEmpty((CharSequence)title)) {
            final PictureSelectorPreviewFragment pictureSelectorPreviewFragment = (PictureSelectorPreviewFragment) target;
            previewTitleBar(pictureSelectorPreviewFragment).setTitle(new StringBuilder().append((Integer) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "curPosition") + 1).append("/").append((Integer) HiddenMembers.get(PictureSelectorPreviewFragment.class, pictureSelectorPreviewFragment, "totalNum")).toString());
        }
        else {
            previewTitleBar((PictureSelectorPreviewFragment) target).setTitle(title);
        }
    }


    /** The preview page's protected selectorConfig, titleBar (PictureSelector 3.11.1 names). */
    private static SelectorConfig previewConfig(PictureSelectorPreviewFragment fragment) {
        // The field is looked up on PictureCommonFragment, the class passed to HiddenMembers, not
        // on the preview subclass.
        return (SelectorConfig) HiddenMembers.get(PictureCommonFragment.class, fragment, "selectorConfig");
    }

    /**
     * Read afresh on every call; togglePreviewBar calls this up to three times for a single
     * toggle.
     */
    private static PreviewTitleBar previewTitleBar(PictureSelectorPreviewFragment fragment) {
        return (PreviewTitleBar) HiddenMembers.get(PictureSelectorPreviewFragment.class, fragment, "titleBar");
    }

    /** The Gson of the owning TreeTypeAdapter (its package-private field gson). */
    private Gson treeGson() {
        // Fetched on every call rather than cached, so it follows whatever target holds at that
        // moment.
        return (Gson) HiddenMembers.get(TreeTypeAdapter.class, target, "gson");
    }
}
