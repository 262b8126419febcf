/*
 * Gathers many unrelated callback roles into one class, and the meaning of the shared target field
 * depends on which method is called. Target is a ByteBuffer for the big-endian reader methods, a
 * Context for crash-history cleanup and a Map for timing summaries. It is an ad or video holder
 * for the ad events, a picture fragment for activity results, a web view activity for the OAuth
 * result and a CompletableFuture for Retrofit responses. Each method casts target without
 * checking, so the constructor's target must match the interface the handler is registered under.
 * The type field is read only by invoke.
 */
package app.ads.callback;

import ad.bridge.gdt.AdDialogHolder;

import app.util.AppUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;

import anet.channel.util.StringUtils;

import app.cast2.BundleResultCallback;
import app.cast2.CastClientConnectionless;
import app.cast2.CastControllerProxy;
import app.cast2.CastControllerProxyImpl;
import app.cast2.CastServiceClient;
import app.cast2.TagLogger;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bytedance.sdk.openadsdk.api.plugin.bh_2;
import com.google.android.gms.internal.cast.OooO00o_2;
import com.google.android.gms.internal.cast.o0ooOOo_2;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import app.reflect.HiddenMembers;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import app.solbevik.NpthGlobals;

import crashdao.CrashDao;

import crashdb.CrashDbManager;

import app.notify.CommonUtils;

import crashrecord.PushTextUtils;

import crash.CrashRequest;

import fetch.ClientManager;
import fetch.UriClient;

import app.monitor.FileSuffixFilter;

import gdtad.ClientInfo;
import ads.nativeexpress.AdErrorWrapper;
import gdtad.ToStringUtil;
import gdtad.VideoHolder;

import image.BitmapTarget;
import app.cast.stub.ImageCallback;

import app.common.Invoker;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import loader.ActivityCallbacks;
import loader.AndroidClientInfo;
import loader.Message2;
import loader.PushPlatformOrdinalMap;
import loader.ViewClickListener;

import common.Assertions;

import app.result.BaseResult;
import oauth.ConnectionRecord;

import org.json.JSONObject;

import reader.BufferReader;
import reader.ReadException;

import callback.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.statistic.StatisticData;

import app.push2.PushHelper2;

import app.cast.CastClient;
import app.cast.CastClientCallbacks;
import com.luck.picture.lib.utils.SdkVersionUtils;

import app.tasks.ResultHandler;

import push.manifest.FileSizeUtil;
import push.manifest.ManifestChecker;

public final class MultiTypeHandler implements GDTAppDialogClickListener, BufferReader, Message2, ActivityCallbacks, Invoker, ImageCallback, ActivityResultCallback, ResultCallback, NativeADMediaListener, UnifiedInterstitialADListener, Callback {
    public static volatile MultiTypeHandler instance;

    /**
     * Picks the branch in invoke: 9 takes the connectionless cast path and any other value takes
     * the string-array request. It is set once by a constructor.
     */
    public final int type;
    /**
     * Cast by every callback to the type that callback needs, so a mismatch throws
     * ClassCastException at the first event. The int/boolean constructor leaves it null.
     */
    public Object target;

    /**
     * Leaves target null, so any callback that reads target fails on this handler until target is
     * assigned.
     */
    public MultiTypeHandler(final int type, final boolean b) {
        this.type = type;
    }

    @Override
    public int readInt() throws ReadException {
        // Reads two bytes as an unsigned big-endian 16-bit value, high byte first: 0x12 then 0x34
        // gives 0x1234 = 4660, and the result never exceeds 65535. If only one byte remains, the
        // first read consumes it and the second throws ReadException.
        return this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }

    @Override
    public ClientManager openUri(final Uri uri) {
        // Target must be a ContentResolver here. It is handed to UriClient together with the Uri.
        return new UriClient(1, uri, (ContentResolver) this.target);
    }

    // Pads the bitmap vertically into a 16:9 frame before handing it on.
    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        final TagLogger logger = BitmapTarget.tagLogger;
        Object padded = null;
        // A null bitmap skips the drawing and passes null on to the target.
        if (bitmap != null) {
            final int width = bitmap.getWidth();
            final float n = (float) width;
            final int height = bitmap.getHeight();
            // The frame height is the width times 9/16, rounded half up. For a 1000x800 bitmap
            // that is 562.5 + 0.5, truncated to 563.
            final float n2 = (float) (int) (n * 9.0f / 16.0f + 0.5f);
            // Half the height difference centers the image vertically. It is negative when the
            // source is taller than the frame, so the top and bottom are cropped: for 1000x800 it
            // is (563 - 800) / 2 = -118.5, and the image is drawn from -118.5 to 681.5.
            final float n3 = (n2 - height) / 2.0f;
            final RectF rectF = new RectF(0.0f, n3, n, height + n3);
            // getConfig can return null, so ARGB_8888 is used as the fallback to give createBitmap
            // a valid config.
            Bitmap.Config argb_8888 = bitmap.getConfig();
            if (argb_8888 == null) {
                argb_8888 = Bitmap.Config.ARGB_8888;
            }
            padded = Bitmap.createBitmap(width, (int) n2, argb_8888);
            // A null source rect scales the whole bitmap into rectF. The widths match, so only the
            // vertical placement changes.
            new Canvas((Bitmap) padded).drawBitmap(bitmap, null, rectF, null);
        }
        ((BitmapTarget) this.target).setBitmap((Bitmap) padded, 0);
    }

    @Override
    public void invoke(Object connect, Object receiver) {
        // Type 9 registers the CastClient target's status callbacks, sends a second call on the
        // service and completes resultHandler. Every other type sends the target's string array
        // with a callback wrapping resultHandler.
        switch (this.type) {
            case 9: {
                final CastClientConnectionless castClient = (CastClientConnectionless) connect;
                final ResultHandler resultHandler = (ResultHandler) receiver;
                final OooO00o_2 castControllerProxy = (CastControllerProxy) castClient.getService();
                final CastClientCallbacks statusCallbacks = ((CastClient) this.target).statusCallbacks;
                // Each call takes a fresh Parcel from the service, writes its arguments into it
                // and sends it with an operation code.
                final Parcel obtainParcel = castControllerProxy.OooOoo();
                o0ooOOo_2.OooO0Oo(obtainParcel, statusCallbacks);
                castControllerProxy.Oooo000(obtainParcel, 18);
                final OooO00o_2 castControllerProxy2 = (CastControllerProxy) castClient.getService();
                castControllerProxy2.Oooo000(castControllerProxy2.OooOoo(), 17);
                // The handler is completed with null right after both calls are sent, without
                // waiting for any reply.
                resultHandler.setResult(null);
                return;
            }
            default: {
                final CastServiceClient castServiceClient = (CastServiceClient) connect;
                final ResultHandler resultHandler = (ResultHandler) receiver;
                // This branch does not complete resultHandler directly. It is wrapped in a
                // BundleResultCallback, which receives the service's answer.
                final BundleResultCallback resultCallback = new BundleResultCallback(0, resultHandler);
                final OooO00o_2 stub = (CastControllerProxyImpl) castServiceClient.getService();
                final Parcel obtainParcel = stub.OooOoo();
                o0ooOOo_2.OooO0Oo(obtainParcel, resultCallback);
                // Target must hold a String[] here, as the String[] constructor sets it together
                // with type 11.
                obtainParcel.writeStringArray((String[]) this.target);
                stub.Oooo000(obtainParcel, 5);
                return;
            }
        }
    }

    @Override
    public short readUnsignedByte() throws ReadException {
        // The buffer comes from the ByteBuffer constructor, which also switches it to big-endian
        // order.
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Checking remaining first turns an exhausted buffer into a ReadException instead of a
        // BufferUnderflowException.
        if (byteBuffer.remaining() < 1) {
            throw new ReadException();
        }
        // Masking with 0xFF maps the signed byte to 0..255, so byte -1 is returned as 255.
        return (short) (byteBuffer.get() & 0xFF);
    }

    @Override
    public AndroidClientInfo createDecoder(final PushPlatformOrdinalMap clientInfo) {
        // Ignores its argument and returns a ViewClickListener bound to this handler.
        return new ViewClickListener(this);
    }

    // Resets the daily crash history and, if asked, re-uploads up to 50 stored Java crash logs, newest first.
    public void cleanCrashHistory(final boolean b) {
        final Context context = (Context) this.target;
        try {
            final SharedPreferences bh = bh_2.bh(context, "npth", 0);
            // history_time holds the last reset time in milliseconds, and -1 means it was never
            // set.
            final long long1 = bh.getLong("history_time", -1L);
            // A first run only records the current time, so crash_history is kept for at least one
            // more day.
            if (long1 < 0L) {
                bh.edit().putLong("history_time", System.currentTimeMillis()).apply();
            }
            else if (System.currentTimeMillis() - long1 > 86400000L) {
                final File file = new File(PushHelper2.getFilesDirPath(context), "crash_history");
                if (file.exists()) {
                    file.delete();
                }
                bh.edit().putLong("history_time", System.currentTimeMillis()).apply();
            }
        }
        catch (Exception ex2) {
            // A failure in the preference step is printed and ignored, so the upload scan below
            // still runs.
            ex2.printStackTrace();
        }
        if (b) {
            final Context context2 = (Context) this.target;
            final File file2 = new File(PushHelper2.getFilesDirPath(context2), "CrashLogJava");
            File[] listFiles;
            // A missing CrashLogJava directory leaves listFiles null and skips the scan.
            // File.listFiles also returns null on I/O errors.
            if (!file2.exists()) {
                listFiles = null;
            }
            else if (TextUtils.isEmpty((CharSequence)".npth")) {
                listFiles = file2.listFiles();
            }
            else {
                listFiles = file2.listFiles(new FileSuffixFilter(0));
            }
            if (listFiles != null) {
                // Reverse natural File order sorts by path name, descending. The loop bound then
                // handles at most the first 50 files per call.
                Arrays.sort(listFiles, Collections.<File>reverseOrder());
                for (int i = 0; i < listFiles.length && i < 50; ++i) {
                    final File file3 = listFiles[i];
                    try {
                        final CrashDbManager instance = CrashDbManager.getInstance();
                        final String absolutePath = file3.getAbsolutePath();
                        boolean recordExist;
                        // The manager is locked while its dao and database are used. A null dao
                        // counts as no record.
                        synchronized (instance) {
                            final CrashDao dao = (CrashDao) instance.dao;
                            if (dao != null) {
                                // A record is written only after an upload whose file could not be
                                // deleted. Finding one means the file was already sent, so it is
                                // deleted without being sent again.
                                recordExist = dao.deleteRecord((SQLiteDatabase) instance.database, absolutePath);
                            }
                            else {
                                recordExist = false;
                            }
                        }
                        if (recordExist) {
                            if (file3.exists()) {
                                file3.delete();
                            }
                        }
                        else {
                            // Files that fail to parse, or that parse without a JSON body, are
                            // skipped and stay on disk for the next scan.
                            final CrashRequest crashRequest = CommonUtils.parseCrashRequest(file3.getAbsolutePath());
                            if (crashRequest != null) {
                                final JSONObject json = (JSONObject) crashRequest.body;
                                if (json == null) {
                                    continue;
                                }
                                final String name = file3.getName();
                                if ((json != null || !TextUtils.isEmpty((CharSequence)name)) && !name.startsWith("launch_")
                                        && (!name.startsWith("anr_")
                                        && (name.startsWith("java_") && json.optInt("is_dart") != 1))) {
                                    json.optInt("isJava");
                                }
                                ((JSONObject) crashRequest.body).put("upload_scene", "launch_scan");
                                boolean success = false;
                                // Before this post the body is tagged with upload_scene
                                // launch_scan. Only result code 0 counts as success, and any other
                                // code leaves the file for a later scan.
                                if (ManifestChecker.postText((String) crashRequest.url, json.toString(), crashRequest.encrypt).code == 0) {
                                    success = true;
                                }
                                if (!success) {
                                    continue;
                                }
                                // After a successful upload the file is deleted. If it is already
                                // gone or cannot be deleted, its path is recorded so the next scan
                                // removes it instead of uploading it again.
                                if (file3.exists() && file3.delete()) {
                                    continue;
                                }
                                final CrashDbManager instance2 = CrashDbManager.getInstance();
                                final String absolutePath2 = file3.getAbsolutePath();
                                final PushTextUtils crashRecord = new PushTextUtils();
                                crashRecord.filePath = absolutePath2;
                                crashRecord.time = System.currentTimeMillis();
                                synchronized (instance2) {
                                    final CrashDao dao2 = (CrashDao) instance2.dao;
                                    if (dao2 != null) {
                                        dao2.insert((SQLiteDatabase) instance2.database, crashRecord);
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception ex) {
                        final Context appContext = NpthGlobals.appContext;
                    }
                }
            }
        }
    }

    /**
     * Stores a small JSON string under key s in the Map target, replacing any earlier value. Blank
     * keys are ignored. With oneWayTime 12 and recDataSize 340 the value is {"oneWayTime" : 12,
     * "totalSize" : 340}.
     */
    public void putTimingSummary(final String s, final StatisticData statisticData) {
        if (StringUtils.isBlank(s)) {
            return;
        }
        final Map map = (Map) this.target;
        final StringBuilder sb = androidx.compose.ui.graphics.vector.OooO00o_2.OooOOo(48, "{\"oneWayTime\" : ");
        sb.append(statisticData.oneWayTime);
        sb.append(", \"totalSize\" : ");
        sb.append(statisticData.recDataSize);
        sb.append("}");
        map.put(s, sb.toString());
    }

    /**
     * Each ad event below sends a fresh SparseArray filled by Assertions.putEvent with that event's
     * code. Nothing is sent when info or its callback is null.
     */
    @Override
    public void onADClicked() {
        AppUtils.logDebug("onADClicked");
        // Target must be the ToStringUtil ad holder. Its info is read on every event, so events
        // arriving while it is still null are dropped.
        final ClientInfo info = ((ToStringUtil) this.target).info;
        if (info != null && info.callback != null) {
            final SparseArray array = new SparseArray();
            Assertions.putEvent(60004, array, -99999987, -99999985, Void.class);
            info.callback.apply((Object)array);
        }
    }

    @Override
    public void onADClosed() {
        AppUtils.logDebug("onADClose");
        final ClientInfo info = ((ToStringUtil) this.target).info;
        // Same pattern as onADClicked, with code 60006.
        if (info != null && info.callback != null) {
            final SparseArray array = new SparseArray();
            Assertions.putEvent(60006, array, -99999987, -99999985, Void.class);
            info.callback.apply((Object)array);
        }
    }

    @Override
    public void onADExposure() {
        AppUtils.logDebug("onADExposure");
        final ClientInfo info = ((ToStringUtil) this.target).info;
        // Same pattern, with code 60009.
        if (info != null && info.callback != null) {
            final SparseArray array = new SparseArray();
            Assertions.putEvent(60009, array, -99999987, -99999985, Void.class);
            info.callback.apply((Object)array);
        }
    }

    @Override
    public void onADLeftApplication() {
        AppUtils.logDebug("onADLeftApplication");
        final ClientInfo info = ((ToStringUtil) this.target).info;
        // Same pattern, with code 60012.
        if (info != null && info.callback != null) {
            final SparseArray array = new SparseArray();
            Assertions.putEvent(60012, array, -99999987, -99999985, Void.class);
            info.callback.apply((Object)array);
        }
    }

    @Override
    public void onADOpened() {
        AppUtils.logDebug("onADOpened");
        final ClientInfo info = ((ToStringUtil) this.target).info;
        // Same pattern, with code 60011.
        if (info != null && info.callback != null) {
            final SparseArray array = new SparseArray();
            Assertions.putEvent(60011, array, -99999987, -99999985, Void.class);
            info.callback.apply((Object)array);
        }
    }

    @Override
    public void onADReceive() {
        AppUtils.logDebug("adn onADReceive");
        final ToStringUtil adHolder = (ToStringUtil) this.target;
        // Without a listener the event is dropped and no ClientInfo is created.
        if (adHolder.listener == null) {
            return;
        }
        // Creates the ClientInfo on the first receive around the holder's interstitial ad. It is
        // kept on the holder, so later receives and the click, close and exposure events reuse the
        // same object.
        if (adHolder.info == null) {
            final UnifiedInterstitialAD interstitialAd = adHolder.interstitialAd;
            final ClientInfo info = new ClientInfo();
            info.ad = interstitialAd;
            adHolder.info = info;
        }
        final SparseArray array = new SparseArray();
        // The message is built by hand instead of through Assertions.putEvent, so the ClientInfo
        // can be added under key 50005.
        array.put(-99999987, (Object)60008);
        array.put(-99999985, (Object)null);
        array.put(50005, (Object)adHolder.info);
        adHolder.listener.apply((Object)array);
    }

    @Override
    public void onActivityResult(final Object o) {
        // The result is cast to Uri, and the target must be the PictureSelectorSystemFragment.
        final Uri uri = (Uri)o;
        final PictureCommonFragment pictureSelectorSystemFragment = (PictureSelectorSystemFragment)this.target;
        // A null Uri, like a nonzero result from confirmSelect, takes the onKeyBackFragmentFinish path.
        if (uri == null) {
            pictureSelectorSystemFragment.onKeyBackFragmentFinish();
        }
        else {
            // buildLocalMedia and dispatchTransformResult are protected in PictureCommonFragment
            final LocalMedia localMedia = (LocalMedia) HiddenMembers.call(PictureCommonFragment.class, pictureSelectorSystemFragment, "buildLocalMedia", new Class<?>[] {String.class}, uri.toString());
            // The path keeps its value on Android Q and above. Below Q it is replaced by the real path.
            localMedia.setPath(SdkVersionUtils.isQ() ? localMedia.getPath() : localMedia.getRealPath());
            if (pictureSelectorSystemFragment.confirmSelect(localMedia, false) == 0) {
                HiddenMembers.call(PictureCommonFragment.class, pictureSelectorSystemFragment, "dispatchTransformResult", new Class<?>[0]);
            }
            else {
                pictureSelectorSystemFragment.onKeyBackFragmentFinish();
            }
        }
    }

    @Override
    public void onButtonClick(final int i) {
        final AdDialogHolder holder = (AdDialogHolder) this.target;
        // Both the config and its init callback must be present, or the click is dropped.
        if (holder.initConfig == null) {
            return;
        }
        if (holder.initConfig.getInitCallback() == null) {
            return;
        }
        final SparseArray<Object> array = new SparseArray<>();
        Assertions.putEvent(8212, array, -99999987, -99999985, Void.class);
        // The clicked button index goes under key 8095, next to the keys set by Assertions.putEvent.
        array.put(8095, (Object)i);
        ((AdDialogHolder) this.target).initConfig.getInitCallback().apply((Object)array);
    }

    @Override
    public void onFailure(final BaseResult baseResult) {
        final ConnectionRecord connectionRecord = (ConnectionRecord)baseResult;
        // The record's error code and message are packed into the result intent. The activity then
        // finishes with result code 0, RESULT_CANCELED.
        final Intent buildResultIntent = FileSizeUtil.buildResultIntent(connectionRecord.code, connectionRecord.getMessage());
        final WebViewActivity webViewActivity = (WebViewActivity)this.target;
        webViewActivity.setResult(0, buildResultIntent);
        webViewActivity.finish();
    }

    @Override
    public void onNoAD(final AdError adError) {
        AppUtils.logDebug("adnOnError adError = " + adError);
        final ToStringUtil adHolder = (ToStringUtil) this.target;
        // A missing listener drops the error silently.
        if (adHolder.listener == null) {
            return;
        }
        final SparseArray array = new SparseArray();
        array.put(-99999987, (Object)60001);
        array.put(-99999985, (Object)null);
        // The AdError is wrapped before it is stored under key 50006, the same key onVideoError
        // uses.
        array.put(50006, (Object)new AdErrorWrapper(adError));
        adHolder.listener.apply((Object)array);
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Completes the future with the Response whatever its HTTP status. Only the Throwable overload
     * of onFailure completes it exceptionally. A future that is already complete ignores later
     * completions.
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        ((CompletableFuture)this.target).complete((Object)response);
    }

    @Override
    public void onSuccess(final BaseResult baseResult) {
        final ConnectionRecord connectionRecord = (ConnectionRecord)baseResult;
        final Intent intent = new Intent();
        // The record's JSON text is returned to the caller in this extra, and the activity
        // finishes with RESULT_OK (-1).
        intent.putExtra("extra_oauth_result_json", connectionRecord.json.toString());
        final WebViewActivity webViewActivity = (WebViewActivity)this.target;
        webViewActivity.OooO0oO = true;
        webViewActivity.setResult(-1, intent);
        webViewActivity.finish();
    }

    @Override
    public void onVideoCached() {
    }

    /**
     * Forwards clicks straight to the VideoHolder target, without building an event array.
     */
    @Override
    public void onVideoClicked() {
        AppUtils.logDebug("onVideoCompleted");
        ((VideoHolder) this.target).onClick();
    }

    @Override
    public void onVideoCompleted() {
        AppUtils.logDebug("onVideoCompleted");
        final VideoHolder videoHolder = (VideoHolder) this.target;
        // Target must be the VideoHolder. Without a listener the event is dropped.
        if (videoHolder.listener == null) {
            return;
        }
        final SparseArray array = new SparseArray();
        Assertions.putEvent(60005, array, -99999987, -99999985, Void.class);
        videoHolder.listener.apply((Object)array);
    }

    @Override
    public void onVideoError(final AdError adError) {
        AppUtils.logDebug("onVideoError adError = " + adError);
        final VideoHolder videoHolder = (VideoHolder) this.target;
        if (videoHolder.listener == null) {
            return;
        }
        final SparseArray array = new SparseArray();
        // The array is filled by hand so the wrapped error can go under key 50006. Void.class is
        // stored in the second key explicitly.
        array.put(-99999987, (Object)60010);
        array.put(-99999985, (Object)Void.class);
        array.put(50006, (Object)new AdErrorWrapper(adError));
        videoHolder.listener.apply((Object)array);
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoaded(final int n) {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPause() {
        AppUtils.logDebug("onVideoPause");
        final VideoHolder videoHolder = (VideoHolder) this.target;
        // Follows onVideoCompleted's pattern, with code 60019.
        if (videoHolder.listener == null) {
            return;
        }
        final SparseArray array = new SparseArray();
        Assertions.putEvent(60019, array, -99999987, -99999985, Void.class);
        videoHolder.listener.apply((Object)array);
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoResume() {
        AppUtils.logDebug("onVideoResume");
        final VideoHolder videoHolder = (VideoHolder) this.target;
        // Follows onVideoCompleted's pattern, with code 60020.
        if (videoHolder.listener == null) {
            return;
        }
        final SparseArray array = new SparseArray();
        Assertions.putEvent(60020, array, -99999987, -99999985, Void.class);
        videoHolder.listener.apply((Object)array);
    }

    @Override
    public void onVideoStart() {
        AppUtils.logDebug("onVideoStart");
        final VideoHolder videoHolder = (VideoHolder) this.target;
        // Follows onVideoCompleted's pattern, with code 60018.
        if (videoHolder.listener == null) {
            return;
        }
        final SparseArray array = new SparseArray();
        Assertions.putEvent(60018, array, -99999987, -99999985, Void.class);
        videoHolder.listener.apply((Object)array);
    }

    @Override
    public void onVideoStop() {
    }

    @Override
    public long skip(final long n) {
        final ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Clamps n to the remaining bytes before the int cast, so a large n cannot overflow. With
        // 10 bytes left, skip(25) moves 10 and returns 10.
        final int n2 = (int)Math.min(byteBuffer.remaining(), n);
        byteBuffer.position(byteBuffer.position() + n2);
        return n2;
    }

    /**
     * The caller supplies both the target and the type that invoke switches on.
     */
    public MultiTypeHandler(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    public MultiTypeHandler(final app.cast2.CastClient client, String[] target) {
        // Type 11 sends invoke down its string-array branch.
        this.type = 11;
        this.target = target;
    }

    public MultiTypeHandler(final Context context) {
        this.type = 0;
        this.target = new ContextHelper(context);
    }

    /**
     * Type 7 gets an empty ArrayList target and every other type gets an empty HashMap, which
     * putTimingSummary fills.
     */
    public MultiTypeHandler(final int n) {
        this.type = n;
        switch (n) {
            case 7: {
                this.target = new ArrayList();
                return;
            }
            default: {
                this.target = new HashMap();
                return;
            }
        }
    }

    /**
     * A transport or conversion failure completes the future exceptionally with the thrown cause.
     */
    @Override
    public void onFailure(final Call call, final Throwable t) {
        ((CompletableFuture)this.target).completeExceptionally(t);
    }

    public MultiTypeHandler(final ByteBuffer byteBuffer) {
        this.type = 4;
        this.target = byteBuffer;
        // Sets the order on the caller's own buffer object, so the change is visible to anyone
        // else holding it. readInt assembles its bytes by hand, so its result does not depend on
        // this order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

}
