/*
 * Implements many unrelated callback, stream and converter interfaces in one adapter and sends
 * each call to the object held in target. Most methods cast target to the one type they expect.
 * The int type picks the branch only in the native-ad click and exposure events: 0 forwards to
 * GdtNativeAd2, and any other value goes to a NativeExpressHolder. The adapter must be built with
 * a target that matches the interface that will be called, or the first call fails with
 * ClassCastException. The stream methods read from an InputStream target and pass any exception on
 * unchecked through rethrow.
 */
package callbacks;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import com.alipay.sdk.app.PayTask;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.cast.o0O0O0Oo;
import com.google.android.gms.internal.cast.ooo0Oo0;
import com.google.gson.JsonIOException;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ValueOf;
import app.reflect.HiddenMembers;
import ad.bridge.gdt.GdtNativeAd2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.service.ForegroundService;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import loader.ResourceFetcher;

import result.ResultCallback;

import permissions.Dismissible;

import okhttp3.ResponseBody;

public final class CallbackAdapter implements
    payment.SecurityCallback, listener.ClickListener, ResultCallback, stream.StreamSource,
    loader.ResourceDecoder, Dismissible,
    NativeADEventListener, NativeADUnifiedListener,
    app.cast.stub.ImageCallback, com.google.gson.internal.ObjectConstructor,
    retrofit2.Converter, ActivityResultCallback {

    /**
     * Selects behaviour in the methods that switch on it. The single-int constructor also uses it
     * to choose what target holds.
     */
    public final int type;
    /**
     * The delegate for every callback. It is typed Object, so each method casts it, and a mismatch
     * shows up only at call time.
     */
    public final Object target;

    /**
     * Builds a self-owned target: type 9 gets a CountDownLatch with count 1, and any other value
     * gets an empty ArrayList. The ArrayList is the shape findAdapter expects.
     */
    public CallbackAdapter(int baseCapacity) {
        this.type = baseCapacity;
        switch (baseCapacity) {
            default:
                this.target = new ArrayList();
                break;
            case 9:
                this.target = new CountDownLatch(1);
                break;
        }
    }

    /**
     * Wraps an existing delegate. The caller must pair obj with the interface it will invoke,
     * because no check is made here.
     */
    public CallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes type at 13 and creates its own CallbackHolder from the context.
     */
    public CallbackAdapter(Context context) {
        this.type = 13;
        this.target = new app.stats.CallbackHolder(context, 9);
    }

    private void ignoreAdError(AdError e) {}

    private void ignoreLoadError(AdError e) {}

    private void ignoreStatusChange() {}

    private void ignoreEvent() {}

    /**
     * Returns the adapter of the first binding whose eventType is cls or a supertype of it, so
     * list order decides when several bindings match. It returns null when nothing matches.
     * Synchronized so the scan does not interleave with other synchronized access to this adapter.
     * It requires a List target, as made by the single-int constructor.
     */
    public synchronized cache.DiskCache findAdapter(Class<?> cls) {
        List<registry.Binding> list = (List) this.target;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            registry.Binding binding = list.get(i);
            if (binding.eventType.isAssignableFrom(cls)) {
                return binding.adapter;
            }
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        // Receives the feature-flag bundle and sets up the analytics objects only when session or
        // feature-usage analytics are enabled. Otherwise it returns without side effects.
        Bundle bundle = (Bundle) obj;
        app.cast.session.CastContext castContext = (app.cast.session.CastContext) this.target;
        Context context = castContext.context;
        app.cast2.CastClient castClient = castContext.castClient;
        cast.SessionController castSession = castContext.sessionListener;
        com.google.android.gms.internal.cast.o00Oo0_2 analyticsTransport = castContext.analyticsTransport;
        com.google.android.gms.internal.cast.OooO0OO analyticsContext = castContext.analyticsContext;
        // The analytics object is built before the flags are checked, but it is kept only if one
        // of the flag branches below uses it.
        com.google.android.gms.internal.cast.o000OO_2 analytics = new com.google.android.gms.internal.cast.o000OO_2(context, castClient, castSession, analyticsTransport, analyticsContext);
        boolean z = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED");
        boolean z2 = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED");
        if (z || z2) {
            String packageName = context.getPackageName();
            Locale locale = Locale.ROOT;
            String prefsName = androidx.compose.foundation.OooO0O0_2.OooOOO(packageName, ".client_cast_analytics_data");
            // An upload mode of exactly 0 maps to 1, and any other stored value, including a
            // missing key read as 0L, also maps to 1 when absent. Only a non-zero value gives 2.
            analytics.OooO0OO_2 = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") == 0L ? 1 : 2;
            transport.TransportRuntime.initialize(context);
            transport.TransportRuntime runtime = transport.TransportRuntime.getInstance();
            destination.CctDestination cctDestination = destination.CctDestination.LEGACY_INSTANCE;
            Set set;
            // Takes the destination's declared encodings when it is an EncodedDestination.
            // Otherwise only "proto" is assumed to be supported.
            if (cctDestination instanceof transport.EncodedDestination) {
                set = Collections.unmodifiableSet(destination.CctDestination.SUPPORTED_ENCODINGS);
            } else {
                set = Collections.singleton(new app.encoding.EncodingName("proto"));
            }
            app.encoding.Priority priority = app.encoding.Priority.DEFAULT;
            String endPoint = cctDestination.endPoint;
            String apiKey = cctDestination.apiKey;
            // Extras stay null only when both the endpoint and the API key are null. If the key
            // alone is null, an empty string is used in its place, so the endpoint is still
            // encoded.
            byte[] extras = apiKey == null && endPoint == null ? null
                    : androidx.compose.ui.graphics.vector.OooO00o_2.OooOO0o("1$", endPoint, "\\", apiKey == null ? "" : apiKey)
                    .getBytes(Charset.forName("UTF-8"));
            transport.TransportContext transportContext = new backend.BackendContext("cct", extras, priority);
            app.encoding.EncodingName protoEncoding = new app.encoding.EncodingName("proto");
            // Fails fast with IllegalArgumentException when the destination cannot take proto
            // payloads, before any transport is built or preferences are touched.
            if (!set.contains(protoEncoding)) {
                String message = String.format("%s is not supported byt this factory. Supported encodings are: %s.", protoEncoding,
                        set);
                throw new IllegalArgumentException(message);
            }
            com.google.android.gms.internal.cast.OooO0O0_2 transformer = com.google.android.gms.internal.cast.OooO0O0_2.OooO0OO;
            // The transport is assembled field by field here and then attached to the analytics
            // object. All sends from the analytics object go through this runtime.
            sender.TransportImpl transportImpl = new sender.TransportImpl();
            transportImpl.transportContext = transportContext;
            transportImpl.name = "CAST_SENDER_SDK";
            transportImpl.payloadEncoding = protoEncoding;
            transportImpl.transformer = transformer;
            transportImpl.transportInternal = runtime;
            analytics.OooO0oo = transportImpl;
            // Reads the per-package analytics preferences from the application context, so the
            // same store is seen whatever context the cast context holds.
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(prefsName, 0);
            // Session analytics asks the cast client for the two status-code dictionaries. The
            // success listener then receives the preferences, the analytics object and the package
            // name.
            if (z) {
                String[] strArr = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR", "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                app.valueset.ExecuteRequest builder = app.valueset.ExecuteRequest.createDefault();
                builder.name = new app.ads.callback.MultiTypeHandler(castClient, strArr);
                builder.values = new Feature[]{app.cast.CastFeatures.SESSION_ANALYTICS};
                builder.ready = false;
                builder.code = 8426;
                castClient.execute(0, builder.withFeatures()).addSuccessListener(new com.google.android.gms.internal.cast.o00000O0_2(sharedPreferences, analytics, packageName));
            }
            if (z2) {
                api.client.Preconditions.checkNotNull(sharedPreferences);
                app.cast2.TagLogger logger = ooo0Oo0.OooO;
                ooo0Oo0 usageLogger;
                // Creates the feature-usage logger at most once. The class lock keeps two callers
                // from each building one.
                synchronized (ooo0Oo0.class) {
                    if (ooo0Oo0.OooOO0O == null) {
                        ooo0Oo0.OooOO0O = new ooo0Oo0(sharedPreferences, analytics, packageName);
                    }
                    usageLogger = ooo0Oo0.OooOO0O;
                }
                SharedPreferences sharedPreferences2 = usageLogger.OooO0O0;
                String string = sharedPreferences2.getString("feature_usage_sdk_version", null);
                String string2 = sharedPreferences2.getString("feature_usage_package_name", null);
                // Clears the in-memory feature sets and the last report time before reloading, so
                // repeated calls do not pile up entries.
                usageLogger.OooO0o.clear();
                usageLogger.OooO0oO.clear();
                usageLogger.OooO0oo = 0L;
                // Keeps stored timestamps only when both the saved SDK version and the package
                // name match the current ones. Any mismatch takes the reset branch below.
                if (ooo0Oo0.OooOO0.equals(string) && usageLogger.OooO0OO.equals(string2)) {
                    usageLogger.OooO0oo = sharedPreferences2.getLong("feature_usage_last_report_time", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    HashSet hashSet = new HashSet();
                    for (String str : sharedPreferences2.getAll().keySet()) {
                        if (str.startsWith("feature_usage_timestamp_")) {
                            long j = sharedPreferences2.getLong(str, 0L);
                            // Keeps an entry when its timestamp is 0 or at most 1209600000 ms old,
                            // which is 14 × 24 × 3600 × 1000, or 14 days. Older keys are gathered
                            // in hashSet.
                            if (j == 0L || currentTimeMillis - j <= 1209600000L) {
                                if (str.startsWith("feature_usage_timestamp_reported_feature_")) {
                                    // Both prefixes are 41 characters long, so substring(41)
                                    // leaves just the feature name, whichever prefix matched.
                                    // Reported features are added to both sets, detected ones only
                                    // to OooO0o.
                                    com.google.android.gms.internal.cast.oOO00O_2 feature = ooo0Oo0.OooO0O0(str.substring(41));
                                    usageLogger.OooO0oO.add(feature);
                                    usageLogger.OooO0o.add(feature);
                                } else if (str.startsWith("feature_usage_timestamp_detected_feature_")) {
                                    usageLogger.OooO0o.add(ooo0Oo0.OooO0O0(str.substring(41)));
                                }
                            } else {
                                hashSet.add(str);
                            }
                        }
                    }
                    // Hands the expired keys to OooO0OO, then posts OooO0Oo on OooO0o0. The two
                    // checks ensure neither is null before posting.
                    usageLogger.OooO0OO(hashSet);
                    api.client.Preconditions.checkNotNull(usageLogger.OooO0o0);
                    api.client.Preconditions.checkNotNull(usageLogger.OooO0Oo);
                    usageLogger.OooO0o0.post(usageLogger.OooO0Oo);
                } else {
                    // On a version or package mismatch, every timestamp key plus the last report
                    // time is handed to OooO0OO. The current version and package are then stored,
                    // so the next call takes the matching branch.
                    HashSet hashSet2 = new HashSet();
                    for (String str2 : sharedPreferences2.getAll().keySet()) {
                        if (str2.startsWith("feature_usage_timestamp_")) {
                            hashSet2.add(str2);
                        }
                    }
                    hashSet2.add("feature_usage_last_report_time");
                    usageLogger.OooO0OO(hashSet2);
                    sharedPreferences2.edit().putString("feature_usage_sdk_version", ooo0Oo0.OooOO0).putString("feature_usage_package_name", usageLogger.OooO0OO).apply();
                }
                ooo0Oo0.OooO00o(com.google.android.gms.internal.cast.oOO00O_2.CAST_CONTEXT);
            }
            // Created at most once per process. Unlike the logger above, this check is not under a
            // lock.
            if (o0O0O0Oo.OooOOOo == null) {
                o0O0O0Oo.OooOOOo = new o0O0O0Oo(analytics, packageName);
            }
        }
    }

    /**
     * Reads until i bytes have been stored in bArr or the stream ends, and returns the count. For
     * example, asking for 10 when the stream yields 4 and then -1 returns 4. EndOfStreamException
     * is thrown only when end of stream comes before any byte. For i of 0 the loop never runs and
     * 0 is returned.
     */
    public int readFully(byte[] bArr, int i) {
        try {
            int i2 = 0;
            int read = 0;
            while (i2 < i) {
                read = ((InputStream) this.target).read(bArr, i2, i - i2);
                if (read == -1) {
                    break;
                }
                i2 += read;
            }
            if (i2 != 0 || read != -1) {
                return i2;
            }
            throw new stream.EndOfStreamException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public short readByte() {
        try {
            int read = ((InputStream) this.target).read();
            if (read != -1) {
                return (short) read;
            }
            throw new stream.EndOfStreamException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int readInt() {
        return (readByte() << 8) | readByte();
    }

    @Override
    public long skip(long j) {
        try {
            if (j < 0) {
                return 0;
            }
            long j2 = j;
            while (j2 > 0) {
                InputStream inputStream = (InputStream) this.target;
                long skip = inputStream.skip(j2);
                if (skip > 0) {
                    j2 -= skip;
                } else if (inputStream.read() == -1) {
                    break;
                } else {
                    j2--;
                }
            }
            // Requested minus remaining. For example, asking 100 with 30 bytes left in the stream
            // returns 30.
            return j - j2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADClicked() {
        // Type 0 forwards the click to GdtNativeAd2. Every other type logs it and calls onClicked
        // on a NativeExpressHolder target.
        switch (this.type) {
            case 0:
                ((GdtNativeAd2) this.target).notifyOnClickAd();
                return;
            default:
                app.util.AppUtils.logDebug("onADClicked");
                ((nativead.NativeExpressHolder) this.target).onClicked();
                return;
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADError(AdError adError) {
        int i = this.type;
    }

    @Override
    public void dismiss() {
        ((PayTask) this.target).dismissLoading();
    }

    @Override
    public void onGranted() {
        PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) this.target;
        if (!ActivityCompatHelper.isDestroy(pictureCommonFragment.getActivity())) {
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            if (intent.resolveActivity(pictureCommonFragment.getActivity().getPackageManager()) != null) {
                // selectorConfig and getAppContext are protected in PictureCommonFragment
                SelectorConfig pictureSelectionConfig = (SelectorConfig) HiddenMembers.get(PictureCommonFragment.class, pictureCommonFragment, "selectorConfig");
                Context context = (Context) HiddenMembers.call(PictureCommonFragment.class, pictureCommonFragment, "getAppContext", new Class<?>[0]);
                // Starts the foreground service before the capture is launched, passing the flag
                // from the selector config.
                ForegroundService.startForegroundService(context, pictureSelectionConfig.isCameraForegroundService);
                String str = "";
                // Empty when no name is configured; used unchanged when isOnlyCamera is set; otherwise
                // the current millis and an underscore are prepended, e.g. "<millis>_clip.mp4".
                String fileName = TextUtils.isEmpty(pictureSelectionConfig.outPutCameraVideoFileName) ? str : pictureSelectionConfig.isOnlyCamera ? pictureSelectionConfig.outPutCameraVideoFileName : System.currentTimeMillis() + "_" + pictureSelectionConfig.outPutCameraVideoFileName;
                Uri uri;
                // Before Android Q, or whenever a custom output directory is set, a real file is
                // created and shared through a FileProvider. The authority is the package name
                // plus ".luckProvider", so the manifest must declare a matching provider.
                // Otherwise a MediaStore entry is inserted.
                if (!SdkVersionUtils.isQ() || !TextUtils.isEmpty(pictureSelectionConfig.outPutCameraDir)) {
                    File file = PictureFileUtils.createCameraFile(context, 2, fileName, pictureSelectionConfig.cameraVideoFormat, pictureSelectionConfig.outPutCameraDir);
                    pictureSelectionConfig.cameraPath = file.getAbsolutePath();
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", file);
                } else {
                    String str2 = pictureSelectionConfig.cameraVideoFormatForQ;
                    Context applicationContext = context.getApplicationContext();
                    Uri[] uriArr = new Uri[1];
                    String externalStorageState = Environment.getExternalStorageState();
                    String dateTaken = ValueOf.toString(System.currentTimeMillis());
                    ContentValues contentValues = new ContentValues(3);
                    // Without a name, or with a name that has no dot, the display name gets a
                    // timestamped "VID_" prefix. Otherwise the extension is removed, so
                    // "1700_clip.mp4" becomes "1700_clip".
                    if (TextUtils.isEmpty(fileName)) {
                        contentValues.put("_display_name", app.util2.TimeUtils.prefixWithTimestamp("VID_"));
                    } else if (fileName.lastIndexOf(".") == -1) {
                        contentValues.put("_display_name", app.util2.TimeUtils.prefixWithTimestamp("VID_"));
                    } else {
                        contentValues.put("_display_name", fileName.replaceAll(fileName.substring(fileName.lastIndexOf(".")), str));
                    }
                    // An empty MIME type, or one for images, becomes "video/mp4", so the entry is
                    // never registered as a picture.
                    if (TextUtils.isEmpty(str2) || str2.startsWith("image")) {
                        str2 = "video/mp4";
                    }
                    contentValues.put("mime_type", str2);
                    if (SdkVersionUtils.isQ()) {
                        contentValues.put("datetaken", dateTaken);
                        contentValues.put("relative_path", Environment.DIRECTORY_MOVIES);
                    }
                    // Inserts into external video storage when it is mounted, and into internal
                    // storage otherwise. A failed insert yields null.
                    if (externalStorageState.equals("mounted")) {
                        uriArr[0] = applicationContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                    } else {
                        uriArr[0] = applicationContext.getContentResolver().insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, contentValues);
                    }
                    uri = uriArr[0];
                    if (uri != null) {
                        str = uri.toString();
                    }
                    // cameraPath holds the content URI string in this branch, or "" when the
                    // insert failed. In the file branch it holds a filesystem path.
                    pictureSelectionConfig.cameraPath = str;
                }
                // The capture is launched only with a valid output URI. With a null URI the method
                // ends silently and no result comes back under request code 909.
                if (uri != null) {
                    intent.putExtra("output", uri);
                    if (pictureSelectionConfig.isCameraAroundState) {
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                    intent.putExtra("android.intent.extra.quickCapture", pictureSelectionConfig.isQuickCapture);
                    intent.putExtra("android.intent.extra.durationLimit", pictureSelectionConfig.recordVideoMaxSecond);
                    intent.putExtra("android.intent.extra.videoQuality", pictureSelectionConfig.videoQuality);
                    pictureCommonFragment.startActivityForResult(intent, 909);
                }
            }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Handles the URI picked through the system picker. A null URI means nothing was chosen,
        // so the fragment is closed.
        Uri uri = (Uri) obj;
        PictureSelectorSystemFragment pictureSelectorSystemFragment = (PictureSelectorSystemFragment) this.target;
        if (uri == null) {
            pictureSelectorSystemFragment.onKeyBackFragmentFinish();
            return;
        }
        // buildLocalMedia and dispatchTransformResult are protected in PictureCommonFragment
        LocalMedia media = (LocalMedia) HiddenMembers.call(PictureCommonFragment.class, pictureSelectorSystemFragment, "buildLocalMedia", new Class<?>[] {String.class}, uri.toString());
        String str = media.getRealPath();
        // On Android Q and later the path already set is kept; before that the real path
        // replaces it.
        if (SdkVersionUtils.isQ()) {
            str = media.getPath();
        }
        media.setPath(str);
        // A return of 0 from confirmSelect means the media was accepted, so the result is
        // dispatched. Any other code closes the fragment without dispatching.
        if (pictureSelectorSystemFragment.confirmSelect(media, false) == 0) {
            HiddenMembers.call(PictureCommonFragment.class, pictureSelectorSystemFragment, "dispatchTransformResult", new Class<?>[0]);
        } else {
            pictureSelectorSystemFragment.onKeyBackFragmentFinish();
        }
    }

    @Override
    public void onResult(Object obj) {
        // Passes the int array from the result straight to the preview fragment's private
        // changeViewParams, called by reflection.
        int[] iArr = (int[]) obj;
        // changeViewParams is private in PictureSelectorPreviewFragment
        HiddenMembers.call(PictureSelectorPreviewFragment.class, this.target, "changeViewParams", new Class<?>[] {int[].class}, (Object) iArr);
    }

    @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
    public void onNoAD(AdError adError) {
        app.util.AppUtils.logDebug("onNoAD adError = " + adError);
        nativead.NativeExpressLoadHolder payPageHolderUtil = (nativead.NativeExpressLoadHolder) this.target;
        if (payPageHolderUtil.callback != null) {
            SparseArray payPageUtils = new SparseArray();
            payPageUtils.put(-99999987, 60001);
            payPageUtils.put(-99999985, null);
            payPageUtils.put(50006, new ads.nativeexpress.AdErrorWrapper(adError));
            payPageHolderUtil.callback.apply(payPageUtils);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADExposed() {
        // Type 0 forwards the exposure to GdtNativeAd2. Every other type logs it and, when a
        // callback is set, sends an event built by Assertions.putEvent with code 60009.
        switch (this.type) {
            case 0:
                ((GdtNativeAd2) this.target).notifyOnShowAd();
                return;
            default: {
                app.util.AppUtils.logDebug("onADExposed");
                nativead.NativeExpressHolder payPageHolderUtil = (nativead.NativeExpressHolder) this.target;
                if (payPageHolderUtil.callback != null) {
                    android.util.SparseArray payPageUtils = new android.util.SparseArray();
                    common.Assertions.putEvent(60009, payPageUtils, -99999987, -99999985, Void.class);
                    payPageHolderUtil.callback.apply(payPageUtils);
                }
                return;
            }
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
    public void onADLoaded(List<NativeUnifiedADData> nativeADData) {
        app.util.AppUtils.logDebug("onADLoaded native list = " + nativeADData + " list.size = " + (nativeADData != null ? nativeADData.size() : 0));
        nativead.NativeExpressLoadHolder payPageHolderUtil = (nativead.NativeExpressLoadHolder) this.target;
        if (payPageHolderUtil.callback != null && nativeADData != null) {
            android.util.SparseArray payPageUtils = new android.util.SparseArray();
            payPageUtils.put(-99999987, 60000);
            payPageUtils.put(-99999985, null);
            ArrayList arrayList = new ArrayList(nativeADData.size());
            for (NativeUnifiedADData map : nativeADData) {
                nativead.NativeExpressItem item = new nativead.NativeExpressItem();
                item.shown = false;
                item.handler = new holder.ItemHandler(item, 16);
                item.adData = map;
                arrayList.add(item);
            }
            payPageUtils.put(50015, arrayList);
            payPageHolderUtil.callback.apply(payPageUtils);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADStatusChanged() {
        int i = this.type;
    }

    @Override
    public void onDenied() {
        String[] strArr = PermissionConfig.CAMERA;
        ((PictureCommonFragment) this.target).handlePermissionDenied(strArr);
    }

    @Override // loader.ResourceDecoder
    public loader.ResourceLoader createConverter(loader.ModelLoaderFactory loaderFactory) {
        return new ResourceFetcher((Resources) this.target, loaderFactory.buildLoader(Uri.class, ParcelFileDescriptor.class));
    }

    @Override // app.cast.stub.ImageCallback
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap leaves the view unchanged. Otherwise the progress view is set to GONE (8)
        // and the image view to VISIBLE (0) before the bitmap is set. Each view is null-checked on
        // its own.
        if (bitmap != null) {
            ExpandedControllerActivity expandedControllerActivity = (ExpandedControllerActivity) this.target;
            View progressBar = expandedControllerActivity.OooOooo;
            if (progressBar != null) {
                progressBar.setVisibility(8);
            }
            ImageView imageView = expandedControllerActivity.OooOooO;
            if (imageView != null) {
                imageView.setVisibility(0);
                expandedControllerActivity.OooOooO.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public Object construct() {
        throw new JsonIOException((String) this.target);
    }

    @Override // retrofit2.Converter
    public Object convert(Object obj) throws IOException {
        return Optional.ofNullable(((retrofit2.Converter) this.target).convert((ResponseBody) obj));
    }

    // Rethrows checked exceptions from the stream without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because of type erasure, so the original exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...),
        // which keeps the compiler's flow analysis satisfied.
        throw (T) thrown;
    }
}
