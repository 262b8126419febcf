/*
 * Wraps a GDT unified native ad object so a mediation layer can drive it through numeric function
 * IDs: `call` turns the incoming ValueSet into a SparseArray and hands it to `applyFunction`,
 * which picks a branch by ID. Rendering goes through `bindViews`, which moves the host container's
 * children into a NativeAdContainer, binds CTA and click views and an optional MediaView, and then
 * attaches an event listener. When `useWorkThread` is set, most operations are posted to the main
 * thread or run as background tasks, and queries wait at most 500 ms for an answer. Otherwise they
 * act on `adData` directly.
 */
package ad.bridge.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import callbacks.CallbackAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * 包装gdt 原生自渲染广告
 */
public final class GdtNativeAd2 extends MediationNativeAd {
    /**
     * The ad object that every operation targets; almost every branch checks it for null and does
     * nothing when it is absent.
     */
    public NativeUnifiedADData adData;
    /**
     * Needed to create the MediaView and to decode the logo; without it `getMediaView` returns
     * null and the logo query falls through to the default return.
     */
    public Context context;
    // 视频配置
    public VideoOption videoOption;
    /**
     * Cached view created lazily by `getMediaView` and reused on later calls; `bindViews` binds
     * video to `adData` only when this is already non-null.
     */
    public MediaView mediaView;

    /**
     * 视频广告的回调
     */
    public MediaViewListener mediaViewListener;

    /**
     * 布局参数
     */
    public FrameLayout.LayoutParams layoutParams;

    /**
     * Chooses between acting on `adData` in the calling thread and handing the work to AdUtils
     * tasks or main-thread posts.
     */
    public boolean useWorkThread;
    /**
     * Volatile so that the write made in the destroy branch is visible to a later 8120 query
     * running on another thread.
     */
    public volatile boolean destroyed;

    /**
     * Both arguments are passed unchanged to the base class.
     */
    public GdtNativeAd2(MediationAdLoaderBaseFunction loaderFunction, Function covertToFunction) {
        super(loaderFunction, covertToFunction);
    }


    /**
     * 绑定view进行渲染
     */
    public final void bindViews(Context context, ViewGroup containerMap, List<View> nativeRender,
                                List<View> bindCTAViews, List<View> bindInteractionViews, MediationViewBinder nativeViewBinder) {
        // 配置参数信息
        List<View> clickViews = nativeRender;
        // Interaction views are appended to the CTA list, and a new list is created if none was
        // given. When the caller passed a list, that same list is extended, and the merged list
        // becomes `conditionViews`.
        if (null != bindInteractionViews) {
            if (bindCTAViews == null) {
                bindCTAViews = new ArrayList<>();
            }
            bindCTAViews.addAll(bindInteractionViews);
        }
        List<View> conditionViews = bindCTAViews;

        // For server bidding, the bid price is set to the ad's own eCPM before any binding
        // happens.
        if (isServerBidding() && adData != null) {
            adData.setBidECPM(adData.getECPM());
        }

        if (adData != null) {
            // Falls back to the container's own context when no context was supplied.
            Context rootContext = (context == null) ? containerMap.getContext() : context;
            // 判断根布局
            NativeAdContainer adContainer;
            // On a first bind, every existing child is moved into a new NativeAdContainer and
            // tagged as a developer view. This lets a later bind tell the developer's views apart
            // from views added afterwards.
            if (containerMap.getChildCount() == 0 || !(containerMap.getChildAt(0) instanceof NativeAdContainer)) {
                adContainer = new NativeAdContainer(rootContext);
                adContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                // Always reads index 0, because each removal shifts the remaining children down.
                // The view is detached before `addView`, since a view with a parent cannot be
                // added to another parent.
                while (containerMap.getChildCount() > 0) {
                    View childView = containerMap.getChildAt(0);
                    childView.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    containerMap.removeViewInLayout(childView);
                    adContainer.addView(childView, childView.getLayoutParams());
                }
                containerMap.removeAllViews();
                // The new container replaces the children and fills the host in both dimensions.
                containerMap.addView(adContainer, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            } else {
                // On a rebind the existing container is reused, and every child lacking the
                // developer tag is removed.
                adContainer = (NativeAdContainer) containerMap.getChildAt(0);
                // 移除非开发者添加的子view，移除后下标不前进
                int i = 0;
                // The index stays put after a removal. For example, with children [devA, other,
                // devB]: at i=0 devA is kept; at i=1 other is removed and devB shifts to index 1,
                // where it is checked and kept. Two children remain.
                while (i < adContainer.getChildCount()) {
                    View itemView = adContainer.getChildAt(i);
                    if (null != itemView) {
                        Object tagObj = itemView.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                        if (tagObj == null || !(tagObj instanceof String) || !((String) tagObj).equals("tt_gdt_developer_view")) {
                            adContainer.removeView(itemView);
                            continue;
                        }
                    }
                    i++;
                }
            }

            // With a binder, the MediaView goes into the media slot only in image mode 5, and only
            // the view with `callToActionId` becomes a CTA view. `conditionViews` is still passed
            // to `bindAdToView` below.
            if (nativeViewBinder != null) {
                FrameLayout mediaContainerView = containerMap.findViewById(nativeViewBinder.mediaViewId);
                // 5 为视频模式
                if (mediaContainerView != null && getImageMode() == 5) {
                    View mediaView = getMediaView();
                    mediaContainerView.removeAllViews();
                    mediaContainerView.addView(mediaView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                }
                if (!TextUtils.isEmpty(adData.getCTAText())) {
                    View callActionView = containerMap.findViewById(nativeViewBinder.callToActionId);
                    List<View> callActionViews = new ArrayList<>();
                    callActionViews.add(callActionView);
                    adData.bindCTAViews(callActionViews);
                }
            } else if (conditionViews != null && !TextUtils.isEmpty(adData.getCTAText())) {
                adData.bindCTAViews(conditionViews);
            }

            // `clickViews` is the caller's `nativeRender` list, passed on unchanged.
            adData.bindAdToView(rootContext, adContainer, layoutParams, clickViews, conditionViews);

            // 绑定视频视图
            if (mediaView != null) {
                // A default VideoOption is built when none was configured.
                adData.bindMediaView(mediaView, videoOption == null ? new VideoOption.Builder().build() : videoOption, mediaViewListener);
            }

            // Ad events are reported through a CallbackAdapter that wraps this object.
            adData.setNativeAdEventListener(new CallbackAdapter(this, 0));
        }
    }

    /**
     * Maps the SDK's app status to the mediation code by exact match: 4 gives 2 and 64 gives 7. A
     * null `adData`, or any unlisted value such as 3, leaves the default 1.
     */
    public final int convertAppStatus() {
        int convertStatus = 1;
        if (adData != null) {
            int status = adData.getAppStatus();
            if (status == 0) {
                convertStatus = 0;
            } else if (status == 1) {
                convertStatus = 6;
            } else if (status == 2) {
                convertStatus = 8;
            } else if (status == 4) {
                convertStatus = 2;
            } else if (status == 8) {
                convertStatus = 5;
            } else if (status == 16) {
                convertStatus = 4;
            } else if (status == 32) {
                convertStatus = 3;
            } else if (status == 64) {
                convertStatus = 7;
            }
        }
        return convertStatus;
    }

    /**
     * 获取videoView，加载mediaView
     */
    public final MediaView getMediaView() {
        // Returns null without a context. Otherwise the cached view is first detached from any
        // current parent, so the caller can add it to a new container.
        if (context != null) {
            if (mediaView == null) {
                mediaView = new MediaView(context);
                final ViewGroup.LayoutParams layoutParams =
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                mediaView.setLayoutParams(layoutParams);
            }
            if (mediaView != null && mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            return mediaView;
        }
        return null;
    }

    /**
     * 获取requestId
     */
    public final String getRequestId() {
        // Reads `request_id` from the ad's extra-info map. Any throwable during the lookup is
        // swallowed, and the result is null.
        try {
            if (adData != null) {
                Object requestId = adData.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Branches that do not return fall through to `checkClassType(classType)` at the end. This
     * includes 8268 and 8267 when their null checks fail.
     */
    @Override
    public final Object applyFunction(int functionID, SparseArray params, Class classType) {
        if (functionID == 8159) {
            // 绑定视图
            Activity activity = (Activity) MediationValueUtil.objectValue(params.get(20033), Activity.class, null);
            ViewGroup containerMap = (ViewGroup) MediationValueUtil.objectValue(params.get(8067), ViewGroup.class, null);
            List<View> nativeRender = (List<View>) MediationValueUtil.objectValue(params.get(8068), List.class, null);
            final List<View> bindCTAViews = (List<View>) MediationValueUtil.objectValue(params.get(8069), List.class, null);
            final List<View> bindInteractionViews = (List<View>) MediationValueUtil.objectValue(params.get(8070), List.class, null);
            Object mediationNativeViewBinder = MediationValueUtil.objectValue(params.get(8071), Object.class, null);

            // In work-thread mode, the raw binder object is passed to AdBindRunnable, which is
            // posted to the main thread. The direct path converts the binder first.
            if (useWorkThread) {
                AdUtils.postToMain(new AdBindRunnable(this, activity, containerMap, nativeRender, bindCTAViews, bindInteractionViews, mediationNativeViewBinder, 1));
            } else {
                MediationViewBinder nativeViewBinder = BidConverter.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(mediationNativeViewBinder));
                bindViews(activity, containerMap, nativeRender, bindCTAViews, bindInteractionViews, nativeViewBinder);
            }

        } else if (functionID == 8144) {
            // 竞价失败回传
            Map infoMap = (Map) MediationValueUtil.objectValue(params.get(8006), Map.class, null);
            if (infoMap != null && adData != null) {
                try {
                    // A converted reason of -1 sends no loss notification, and exceptions thrown
                    // by the conversion or the send are ignored.
                    int reason = BidConverter.toLossReason(infoMap.get("bidding_lose_reason"));
                    if (reason != -1) {
                        if (useWorkThread) {
                            AdUtils.executeTask(new BidLossTask(this, reason, 2));
                        } else {
                            adData.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else if (functionID == 8147) {
            // 获取requestId
            String requestId = null;
            if (useWorkThread) {
                // Waits at most 500 ms for the background lookup; on a timeout or failure,
                // `requestId` stays null.
                Future<String> future = AdUtils.submitCallable(new RequestIdTask(this));
                try {
                    requestId = future.get(500, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                requestId = getRequestId();
            }
            return requestId;
        } else if (functionID == 8142) {
            // 竞价成功回传
            if (adData != null) {
                try {
                    if (useWorkThread) {
                        AdUtils.executeTask(new NativeAdTask(this, 5));

                    } else {
                        adData.sendWinNotification((int) getCpm());
                    }

                } catch (Exception e) {
                }
            }
        } else if (functionID == 6164) {
            if (context != null) {
                return getMediaView();
            }
            return null;

        } else if (functionID == 8109) {
            // 销毁
            destroyed = true;
            new Handler(Looper.getMainLooper()).post(new NativeAdTask(this, 2));
        } else if (functionID == 8149) {
            // 暂停视频
            if (!useWorkThread) {
                if (adData != null) {
                    adData.pauseVideo();
                }
            } else {
                AdUtils.postToMain(new NativeAdTask(this, 1));
            }
        } else if (functionID == 8120) {
            // Returned as a boxed Boolean, with no threading hop.
            return destroyed;
        } else if (functionID == 8148) {
            // 恢复
            if (!useWorkThread) {
                if (adData != null) {
                    adData.resume();
                }
            } else {
                AdUtils.postToMain(new NativeAdTask(this, 0));
            }
        } else if (functionID == 8191) {
            // 暂停下载
            if (!useWorkThread) {
                if (adData != null) {
                    adData.pauseAppDownload();
                }
            } else {
                AdUtils.postToMain(new NativeAdTask(this, 3));
            }
        } else if (functionID == 8192) {
            // 恢复下载
            if (!useWorkThread) {
                if (adData != null) {
                    adData.resumeAppDownload();
                }
            } else {
                AdUtils.postToMain(new NativeAdTask(this, 4));
            }
        } else if (functionID == 8193) {
            // 获取下载状态
            if (useWorkThread) {
                // A null result, a timeout or any exception yields 1, the same default that
                // `convertAppStatus` uses.
                Future<Integer> future = AdUtils.submitCallable(new AppStatusTask(this));
                try {
                    Integer integer = future.get(500, TimeUnit.MILLISECONDS);
                    return integer == null ? 1 : integer;
                } catch (Exception e) {
                    e.printStackTrace();
                    return 1;
                }
            } else {
                return convertAppStatus();
            }
        } else if (functionID == 8194) {
            // 负反馈
            if (useWorkThread) {
                AdUtils.postToMain(new NativeAdTask(this, 6));
            } else {
                if (adData != null) {
                    adData.negativeFeedback();
                }
            }

        } else if (functionID == 8121) {
            // 广告是否可用
            int isReady = 4;
            if (useWorkThread) {
                Future<Integer> future = AdUtils.submitCallable(new ReadyStatusTask(this));
                try {
                    Integer integer = future.get(500, TimeUnit.MILLISECONDS);
                    isReady = integer == null ? 4 : integer;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (adData != null && adData.isValid()) {
                    isReady = 2;
                }
            }
            return isReadyStatusForProto2(isReady, params, classType);

        } else if (functionID == 8268) {
            // 视频时长
            if (adData != null) {
                // The duration is returned as a boxed Double.
                return (double) adData.getVideoDuration();
            }

        } else if (functionID == 8267) {
            // SDK logo
            if (context != null) {
                // The logo bitmap is decoded from resources on every call and is not cached.
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.tt_gdt_logo);
            }
        }
        return MediationValueUtil.checkClassType(classType);
    }

    @Override
    public <T> T call(int functionID, ValueSet valueSet, Class<T> valueType) {
        // Unchecked cast: the result of `applyFunction` is returned as T without any check, so a
        // type mismatch only appears at the caller's use site.
        final SparseArray<Object> params = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
        final Object obj = applyFunction(functionID, params, valueType);
        return (T) obj;
    }
}
