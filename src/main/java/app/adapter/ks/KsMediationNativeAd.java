/*
 * Adapts a loaded KsNativeAd to the mediation native-ad interface. The mediation layer calls call
 * or applyFunction with a numeric function id, and each id maps to one operation on the SDK ad:
 * registering views for clicks, reading video size, URL, duration or cover, reporting bid results,
 * or releasing the ad. The fields are assigned from outside this class, and asyncMode picks the
 * path. When it is true, view registration and the video and extra-info reads are submitted to
 * ComponentTracker as tasks. Otherwise the SDK object is used directly.
 */
package app.adapter.ks;

import common.Assertions;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.foundation.OooO0O0_2;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.R;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.bytedance.msdk.adapter.ks.base.utils.MediationValueUtil;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class KsMediationNativeAd extends MediationNativeAd {
   public Context context;
   /**
    * Null before it is assigned and after function id 8109 clears it; every direct call on it
    * below checks for null first.
    */
   public KsNativeAd ksNativeAd;
   public NativeRenderCallback renderCallback;
   /**
    * Read for the mute setting whenever a video view is built.
    */
   public MediationAdSlotValueSet slotConfig;
   public AdEventTracker eventTracker;
   /**
    * Passed to registerViewForInteraction together with the click views.
    */
   public KsInteractionListener interactionListener;
   /**
    * Chooses between the direct path and the ComponentTracker path in applyFunction.
    */
   public boolean asyncMode;

   public KsMediationNativeAd(final MediationAdLoaderBaseFunction baseFunction, final Function<SparseArray<Object>, Object> function) {
      super(baseFunction, function);
   }

   /**
    * Returns the SDK video view, or null when the context or the ad is missing. Sound is enabled
    * only when the slot is not muted, and slotConfig is read without a null check, so it must be
    * set first.
    */
   public final View createVideoView(final Context context) {
      if (context != null && this.ksNativeAd != null) {
         KSAdVideoPlayConfigImpl playConfig = new KSAdVideoPlayConfigImpl();
         playConfig.setVideoSoundEnable(!this.slotConfig.isMuted());
         return this.ksNativeAd.getVideoView(context, playConfig);
      } else {
         return null;
      }
   }

   public final void registerNativeView(final Context context, final ViewGroup viewGroup, final List<View> clickViews, final List<View> creativeViews, final MediationViewBinder viewBinder) {
      // Creative views are appended to the caller's click list in place, so the SDK registers both
      // sets as clickable.
      if (clickViews != null && creativeViews != null) {
         clickViews.addAll(creativeViews);
      }

      Context viewContext;
      // An explicit context wins; otherwise the container's context is used to create the logo and
      // video views.
      if (context != null) {
         viewContext = context;
      } else {
         viewContext = viewGroup.getContext();
      }

      if (this.ksNativeAd != null) {
         this.ksNativeAd.registerViewForInteraction(viewGroup, clickViews, this.interactionListener);
      }

      // The logo and media steps both sit inside this check, so without a binder or a logo URL no
      // video view is attached either.
      if (viewBinder != null && this.ksNativeAd != null && this.ksNativeAd.getAdSourceLogoUrl(1) != null) {
         View logoView = viewGroup.findViewById(viewBinder.logoLayoutId);
         if (logoView != null) {
            // 0 is View.VISIBLE.
            logoView.setVisibility(0);
            // A ViewGroup slot is emptied and gets a new ImageView filling it; an ImageView slot
            // is loaded directly; any other view type is only made visible.
            if (logoView instanceof ViewGroup) {
               ViewGroup logoLayout = (ViewGroup)logoView;
               logoLayout.removeAllViews();
               ImageView logoImage = new ImageView(viewContext);
               (new ImageLoadTask(logoImage)).execute(new String[]{this.ksNativeAd.getAdSourceLogoUrl(1)});
               logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
               logoLayout.addView(logoImage, -1, -1);
            } else if (logoView instanceof ImageView) {
               ImageView logoImage = (ImageView)logoView;
               (new ImageLoadTask(logoImage)).execute(new String[]{this.ksNativeAd.getAdSourceLogoUrl(1)});
               logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
         }

         // With custom video on and a non-empty video URL, the method returns here and leaves the
         // media slot untouched.
         if (this.isUseCustomVideo()) {
            if (this.ksNativeAd != null && !TextUtils.isEmpty(this.ksNativeAd.getVideoUrl())) {
               return;
            }
         }

         FrameLayout mediaLayout = (FrameLayout)viewGroup.findViewById(viewBinder.mediaViewId);
         if (this.ksNativeAd != null && mediaLayout != null) {
            View videoView = this.createVideoView(viewContext);
            if (videoView != null) {
               // The video view is detached before being added, because addView rejects a child
               // that already has a parent.
               removeSelfFromParent(videoView);
               mediaLayout.removeAllViews();
               mediaLayout.addView(videoView, -1, -1);
            }
         }
      }

   }

   /**
    * Returns the "llsid" entry of the ad's media extra info as a string. The result is null when
    * the ad is missing or the entry is absent. It is also null when reading throws, for example
    * when getMediaExtraInfo returns null and get raises a NullPointerException that the catch
    * swallows.
    */
   public final String getLlsid() {
      String llsid = null;
      try {
         if (this.ksNativeAd != null) {
            Map extraInfo = this.ksNativeAd.getMediaExtraInfo();
            if (extraInfo.get("llsid") != null) {
               llsid = extraInfo.get("llsid").toString();
            }
         }
      } catch (Throwable ignored) {
         // the extra info is optional
      }

      return llsid;
   }

   @Override
   public <T> T call(final int functionId, final ValueSet valueSet, final Class<T> returnType) {
      // The ValueSet is converted to a SparseArray for applyFunction. The cast to T is unchecked,
      // so returnType must match what the chosen branch returns.
      return (T)this.applyFunction(functionId, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
   }

   // In async mode the SDK calls run through ComponentTracker and reads wait at most 500 ms.
   @Override
   public final Object applyFunction(final int functionId, final SparseArray<Object> params, final Class<?> returnType) {
      // Serves as the result for the width and height ids. It stays 0 when the ad is missing, the
      // wait fails, or the task yields null.
      int videoSize = 0;
      if (functionId == 8159) {
         // Each argument is read from params by its key with null as the default.
         Activity activity = MediationValueUtil.objectValue(params.get(20033), Activity.class, null);
         ViewGroup container = MediationValueUtil.objectValue(params.get(8067), ViewGroup.class, null);
         List clickViews = MediationValueUtil.objectValue(params.get(8068), List.class, null);
         List creativeViews = MediationValueUtil.objectValue(params.get(8069), List.class, null);
         Function<SparseArray<Object>, Object> renderFunction = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(params.get(8071), Object.class, null));
         // The async path hands the same arguments to a ShowAdTask; the direct path turns the
         // render function into a view binder and registers at once.
         if (this.asyncMode) {
            ComponentTracker.execute(new ShowAdTask(this, activity, container, clickViews, creativeViews, renderFunction, 0));
         } else {
            MediationViewBinder viewBinder = BidUtils.toSparseFunction(renderFunction);
            this.registerNativeView(activity, container, clickViews, creativeViews, viewBinder);
         }
      } else if (functionId == 8161) {
         if (this.asyncMode) {
            Future future = ComponentTracker.submit(new VideoWidthTask(this));

            try {
               // A wait that times out or fails is printed and leaves the width at 0. For example,
               // a task still running after 500 ms gives 0 instead of blocking the caller further.
               Integer width = (Integer)future.get(500L, TimeUnit.MILLISECONDS);
               if (width != null) {
                  videoSize = width;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            return videoSize;
         }

         // The direct path reads the width straight from the ad, or keeps 0 without one.
         if (this.ksNativeAd != null) {
            videoSize = this.ksNativeAd.getVideoWidth();
         }

         return videoSize;
      } else if (functionId == 8162) {
         if (this.asyncMode) {
            Future future = ComponentTracker.submit(new VideoHeightCallable(this));

            try {
               // Same timeout handling as the width read: any failure leaves the height at 0.
               Integer height = (Integer)future.get(500L, TimeUnit.MILLISECONDS);
               if (height != null) {
                  videoSize = height;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            return videoSize;
         }

         if (this.ksNativeAd != null) {
            videoSize = this.ksNativeAd.getVideoHeight();
         }

         return videoSize;
      } else if (functionId == 8163) {
         // The result is never null: a failed async wait, a null URL, or custom video being off
         // all give an empty string. Only the direct path checks isUseCustomVideo.
         String videoUrl = "";
         if (this.asyncMode) {
            Future future = ComponentTracker.submit(new VideoUrlCallable(this));
            try {
               videoUrl = (String)future.get(500L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else if (this.isUseCustomVideo() && this.ksNativeAd != null) {
            videoUrl = this.ksNativeAd.getVideoUrl();
         }

         return videoUrl != null ? videoUrl : "";
      } else {
         if (functionId == 8320) {
            // The ad is handed out in a CustomVideoHolder only when custom video is on; otherwise
            // control falls through to the default return value.
            if (this.isUseCustomVideo() && this.ksNativeAd != null) {
               CustomVideoHolder videoHolder = new CustomVideoHolder();
               videoHolder.ksNativeAd = this.ksNativeAd;
               return videoHolder;
            }
         } else if (functionId != 8109) {
            if (functionId == 8120) {
               // True when the ad was never set or has been released.
               return this.ksNativeAd == null;
            }

            if (functionId == 8147) {
               // Same lookup as getLlsid; in async mode a failed or timed-out wait leaves it null.
               String llsid = null;
               if (this.asyncMode) {
                  try {
                     llsid = (String)ComponentTracker.submit(new MediaExtraInfoTask(this)).get(500L, TimeUnit.MILLISECONDS);
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }
               } else {
                  llsid = this.getLlsid();
               }

               return llsid;
            }

            Context context;
            if (functionId == 8142) {
               // On a bid win, the winning and losing prices are read from the map under key 8006
               // and passed to setBidEcpm. Nothing is sent when isBidWin is false or the map is
               // missing.
               if (BidUtils.isBidWin(this.ksNativeAd)) {
                  Map bidMap = MediationValueUtil.objectValue(params.get(8006), Map.class, null);
                  Assertions.log("-------ks_bid_win --------- map = ", bidMap);
                  if (bidMap != null) {
                     long bidEcpm = BidUtils.getBidEcpm(bidMap);
                     long loseBidEcpm = BidUtils.getLoseBidEcpm(bidMap);
                     MediationApiLog.i(OooO0O0_2.OooOOoo(bidEcpm, "-------ks_bid_win --------- bidEcpm = ", " loseBidEcpm = ").append(loseBidEcpm).toString());
                     if (this.ksNativeAd != null) {
                        this.ksNativeAd.setBidEcpm(bidEcpm, loseBidEcpm);
                     }
                  }
               }
            } else if (functionId == 8144) {
               // On a bid loss, the failure code and the winner's price, adn type and name are
               // read from the map. The values are packed into an AdExposureFailedReason and sent
               // with reportAdExposureFailed.
               if (BidUtils.isBidLose(this.ksNativeAd)) {
                  Map bidMap = MediationValueUtil.objectValue(params.get(8006), Map.class, null);
                  Assertions.log("-------ks_bid_lose --------- map = ", bidMap);
                  if (bidMap != null) {
                     int failureCode = BidUtils.getFailureCode(bidMap);
                     int winEcpm = BidUtils.getWinEcpm(bidMap);
                     int adnType = BidUtils.getAdnType(bidMap);
                     String adnName = BidUtils.getAdnName(bidMap);
                     MediationApiLog.i("-------ks_bid_lose --------- bidEcpm = " + winEcpm + " failureCode = " + failureCode);
                     if (this.ksNativeAd != null) {
                        AdExposureFailedReason failedReason = new AdExposureFailedReason();
                        failedReason.setWinEcpm(winEcpm);
                        failedReason.setAdnType(adnType);
                        failedReason.setAdnName(adnName);
                        this.ksNativeAd.reportAdExposureFailed(failureCode, failedReason);
                     }
                  }
               }
            } else {
               // The remaining ids use the stored context, not one from params, so they fall back
               // to defaults while it is unset.
               context = this.context;
               if (functionId == 6164) {
                  if (context != null) {
                     return this.createVideoView(context);
                  }

                  return null;
               }

               if (functionId == 8268) {
                  if (this.ksNativeAd != null) {
                     // The cast makes the result a Double, so the returnType used for this id must
                     // accept a double.
                     return (double)this.ksNativeAd.getVideoDuration();
                  }
               } else if (functionId == 8269) {
                  if (this.ksNativeAd != null) {
                     KsImage coverImage = this.ksNativeAd.getVideoCoverImage();
                     if (coverImage != null) {
                        // Cover details are returned as a map with URL, width, height and
                        // validity; with no cover the default value is returned.
                        HashMap coverInfo = new HashMap();
                        coverInfo.put("video_img_url", coverImage.getImageUrl());
                        coverInfo.put("video_img_width", coverImage.getWidth());
                        coverInfo.put("video_img_height", coverImage.getHeight());
                        coverInfo.put("video_img_valid", coverImage.isValid());
                        return coverInfo;
                     }
                  }
               } else if (functionId == 8267) {
                  if (context != null) {
                     // Decodes the adapter's bundled logo drawable into a Bitmap.
                     return BitmapFactory.decodeResource(context.getResources(), R.drawable.tt_ks_logo);
                  }
               } else if (functionId == 8239) {
                  if (this.ksNativeAd != null && context != null) {
                     View rotateView = null;

                     // getRotateView may throw. A failure is printed and treated as no view; a
                     // view is returned wrapped in a map under "ksRotateView".
                     try {
                        rotateView = this.ksNativeAd.getRotateView(context);
                     } catch (Throwable e) {
                        e.printStackTrace();
                     }

                     if (rotateView != null) {
                        HashMap rotateInfo = new HashMap();
                        rotateInfo.put("ksRotateView", rotateView);
                        return rotateInfo;
                     }
                  }
               }
            }
         } else if (this.ksNativeAd != null) {
            // The play listener is cleared before the reference is dropped. Later calls then see a
            // null ad, and id 8120 reports true.
            this.ksNativeAd.setVideoPlayListener(null);
            this.ksNativeAd = null;
         }
      }

      // Every branch that does not return earlier ends here, so the caller gets checkClassType's
      // value for returnType.
      return MediationValueUtil.checkClassType(returnType);
   }

   @Override
   public final ValueSet values() {
      return null;
   }
}
