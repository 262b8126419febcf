/*
 * Bundles many unrelated callbacks into one class: the int type fixed at construction picks the
 * branch in methods that switch on it, and payload holds the one object each method casts to what
 * its role needs. Every method casts payload without a check, so a handler works only through the
 * interface its constructor prepared it for; any other pairing fails with ClassCastException. Ad
 * and video events go to a mediation ad or become SparseArray messages for a bridge callback,
 * picture selector callbacks drive the camera and picked media through fragment members reached by
 * name via HiddenMembers, and the rest adapt Retrofit calls, build loaders, allocate Gson
 * instances, write cast parcels, schedule push jobs or read shorts.
 */
package media.player;

import app.ads.callback.MultiTypeHandler;
import app.bus.dispatch.CallbackAdapter;
import app.cast.CustomViewHolder;
import app.cast.LoginLogReporter;
import image.BitmapTarget;
import app.cast.stub.ImageCallback;
import app.cast2.BundleResultCallback;
import app.cast2.CastClient;
import app.cast2.CastControllerProxyImpl;
import app.cast2.CastServiceClient;
import app.common.Invoker;
import app.reflect.HiddenMembers;
import app.solbevik.CommonParams;
import app.solbevik.CommonUtils;
import app.solbevik.NpthGlobals;
import app.security.MediaEventListener;
import app.stats.AppInfoUtils;
import app.stats.PacketFilter;
import app.stats.PendingRequest;
import app.stats.PushJobManager;
import app.stats.PushPacket;
import app.stats.ResultCallback;
import app.stats.SamplingSwitchHelper;
import app.util.AppUtils;
import app.util2.TimeUtils;
import push.manifest.ManifestChecker;

import ads.nativeexpress.AdErrorWrapper;
import ads.nativeexpress.NativeAdEventBridge;
import ads.nativeexpress.NativeAdMediaBridge;

import api.client.BaseClient;

import loader.ModelLoaderFactory;
import loader.ResourceDecoder;
import loader.ResourceFetcher;
import loader.ResourceLoader;

import loadercache.CachedModelLoader;

import com.luck.picture.lib.permissions.PermissionResultCallback;

import app.tasks.ResultHandler;

import com.alipay.sdk.app.AuthTask;
import com.google.android.gms.internal.cast.o0000O00_2;
import com.google.android.gms.internal.cast.o0000O0_2;
import com.google.android.gms.internal.cast.o0ooOOo_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.service.ForegroundService;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;

import common.Assertions;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.OooOO0O_2;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

public final class MediaCallbackHandler implements NativeADEventListener, MediaEventListener, ObjectConstructor, ResourceDecoder, Invoker, ImageCallback, ActivityResultCallback, PermissionResultCallback, ResultCallback, PacketFilter, NativeADMediaListener, CallAdapter {
    /**
     * Chooses the branch in invoke, createConverter, onADClicked and onADExposed; the byte-array
     * constructor fixes it to 4 and the CastClient constructor to 11.
     */
    public final int type;
    /**
     * The single collaborator of this handler; its runtime class must match what the called method
     * casts it to, such as a Context for onResult, a PictureCommonFragment for the permission
     * callbacks or a CopyOnWriteArrayList of VideoPlayerCallback for the player listeners.
     */
    public Object payload;

    /**
     * Reads a big-endian short at an absolute index of the ByteBuffer payload without moving its
     * position. Since the position stays 0, remaining() equals the limit: with limit 6, index 4
     * reads bytes 4 and 5, while index 5 leaves only one byte and returns -1 instead of throwing.
     */
    public short getShort(int index) {
        if (((ByteBuffer) this.payload).remaining() - index >= 2) {
            return ((ByteBuffer) this.payload).getShort(index);
        }
        return (short) -1;
    }

    @Override
    public Type responseType() {
        return (Type) this.payload;
    }

    /**
     * Schedules a PendingRequest only when sampling is enabled for the Context payload. A type-0
     * packet tagged "PING" gets code 3; every other packet, null included, gets code 1.
     */
    @Override // app.stats.ResultCallback
    public void onResult(PushPacket pushPacket) {
        Context context = (Context) this.payload;
        // The null test comes first so appInfo is never read from a null packet; a null packet
        // falls into this branch.
        if (pushPacket == null || pushPacket.appInfo.type != 0 || !"PING".equals(pushPacket.appInfo.tag)) {
            if (SamplingSwitchHelper.isSamplingEnabled(context)) {
                long currentTimeMillis = System.currentTimeMillis();
                boolean foreground = AppInfoUtils.isForeground(context);
                PushJobManager.getInstance(context).schedule2(new PendingRequest(context, currentTimeMillis, foreground, 1), 0);
                return;
            }
            return;
        }
        if (SamplingSwitchHelper.isSamplingEnabled(context)) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean foreground = AppInfoUtils.isForeground(context);
            PushJobManager.getInstance(context).schedule2(new PendingRequest(context, currentTimeMillis, foreground, 3), 0);
        }
    }

    @Override // app.cast.stub.ImageCallback
    public void onBitmapLoaded(Bitmap bitmap) {
        ((BitmapTarget) this.payload).setBitmap(bitmap, 3);
    }

    /**
     * Sends one call to a cast service: it takes a Parcel from the service proxy, writes a
     * callback wrapping the ResultHandler into it and hands it to Oooo000 with code 6 for type 9
     * or 7 otherwise. Type 9 needs a CustomViewHolder payload; any other type, such as 11 from the
     * CastClient constructor, needs a String[] payload.
     */
    @Override // app.common.Invoker
    public void invoke(Object obj, Object obj2) throws android.os.RemoteException {
        switch (this.type) {
            case 9:
                BaseClient client = (o0000O00_2) obj;
                ResultHandler resultHandler = (ResultHandler) obj2;
                LoginLogReporter loginLogReporter = new LoginLogReporter((CustomViewHolder) this.payload, resultHandler);
                com.google.android.gms.internal.cast.OooO00o_2 proxy = (o0000O0_2) client.getService();
                Parcel parcel = proxy.OooOoo();
                o0ooOOo_2.OooO0Oo(parcel, loginLogReporter);
                proxy.Oooo000(parcel, 6);
                return;
            default:
                BaseClient client2 = (CastServiceClient) obj;
                ResultHandler resultHandler2 = (ResultHandler) obj2;
                BundleResultCallback bundleResultCallback = new BundleResultCallback(2, resultHandler2);
                com.google.android.gms.internal.cast.OooO00o_2 proxy2 = (CastControllerProxyImpl) client2.getService();
                Parcel parcel2 = proxy2.OooOoo();
                o0ooOOo_2.OooO0Oo(parcel2, bundleResultCallback);
                // Parcel data is read back in write order, so the string array must stay after the
                // callback.
                parcel2.writeStringArray((String[]) this.payload);
                proxy2.Oooo000(parcel2, 7);
                return;
        }
    }

    /**
     * Returns the OooOO0O_2 wrapper right away; enqueue runs the Retrofit call asynchronously and
     * reports its outcome to a MultiTypeHandler that holds the same wrapper.
     */
    @Override // retrofit2.CallAdapter
    public Object adapt(Call call) {
        OooOO0O_2 future = new OooOO0O_2(call);
        call.enqueue(new MultiTypeHandler(future, 20));
        return future;
    }

    /**
     * Type 5 needs a Resources payload and builds a Uri-to-AssetFileDescriptor loader from the
     * factory for ResourceFetcher to use; every other type needs a CallbackAdapter payload, as the
     * type-6 constructor creates, and ignores the factory.
     */
    @Override // loader.ResourceDecoder
    public ResourceLoader createConverter(ModelLoaderFactory pushPlatformOrdinalMap) {
        switch (this.type) {
            case 5:
                ResourceLoader uriLoader = pushPlatformOrdinalMap.buildLoader(Uri.class, AssetFileDescriptor.class);
                return new ResourceFetcher((Resources) this.payload, uriLoader);
            default:
                return new CachedModelLoader((CallbackAdapter) this.payload);
        }
    }

    /**
     * Creates an instance of the Class payload through Gson's UnsafeAllocator, which skips
     * constructors, so fields keep their default values; any failure is rethrown unchecked with
     * the class named in the message.
     */
    @Override
    public Object construct() {
        Class cls = (Class) this.payload;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Prefers the device id from the global CommonParams and falls back to the SharedPreferences
     * payload. For example, a configured "" or "0" with no stored "device_id" yields "0", so "0"
     * means neither source had an id.
     */
    public String getDeviceId() {
        String deviceId = ((CommonParams) NpthGlobals.config.lock).getDeviceId();
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            return ((SharedPreferences) this.payload).getString("device_id", "0");
        }
        return deviceId;
    }

    @Override // app.security.MediaEventListener
    public void startAuth() {
        // AuthTask's static a(AuthTask) is its accessor of the private a().
        HiddenMembers.call(AuthTask.class, (AuthTask) this.payload, "a", new Class<?>[0]);
    }

    /**
     * Type 1 forwards to a MediationNativeAd payload; any other type treats the payload as a
     * NativeAdEventBridge.
     */
    @Override
    public void onADClicked() {
        switch (this.type) {
            case 1:
                ((MediationNativeAd) this.payload).notifyOnClickAd();
                return;
            default:
                AppUtils.logDebug("onADClicked");
                ((NativeAdEventBridge) this.payload).handleClick();
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
        switch (this.type) {
        }
    }

    @Override
    public void onADExposed() {
        switch (this.type) {
            case 1:
                ((MediationNativeAd) this.payload).notifyOnShowAd();
                return;
            default:
                AppUtils.logDebug("onADExposed");
                NativeAdEventBridge eventBridge = (NativeAdEventBridge) this.payload;
                // The event is built only when a callback is set; without one an exposure is just
                // logged.
                if (eventBridge.callback != null) {
                    SparseArray array = new SparseArray<>();
                    Assertions.putEvent(60009, array, -99999987, -99999985, Void.class);
                    eventBridge.callback.apply(array);
                }
                return;
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (this.type) {
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        List list = (List) obj;
        PictureCommonFragment pictureCommonFragment = (PictureSelectorSystemFragment) this.payload;
        // A null or empty result list means nothing was picked, so onKeyBackFragmentFinish runs and nothing is
        // added to the selection.
        if (list == null || list.size() == 0) {
            pictureCommonFragment.onKeyBackFragmentFinish();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Uri uri = (Uri) list.get(i);
            // Each Uri is passed as its string to the fragment's buildLocalMedia; on Android Q and
            // above the returned path is kept, below Q the real path replaces it.
            LocalMedia media = (LocalMedia) HiddenMembers.call(PictureCommonFragment.class, pictureCommonFragment, "buildLocalMedia", new Class<?>[]{String.class}, uri.toString());
            media.setPath(SdkVersionUtils.isQ() ? media.getPath() : media.getRealPath());
            // The fragment's selectorConfig keeps the selection.
            ((SelectorConfig) HiddenMembers.get(PictureCommonFragment.class, pictureCommonFragment, "selectorConfig")).addSelectResult(media);
        }
        // Runs once, after every picked item is in the selection, so the whole batch is dispatched
        // together.
        HiddenMembers.call(PictureCommonFragment.class, pictureCommonFragment, "dispatchTransformResult", new Class<?>[0]);
    }

    /**
     * Reports the denial of the CAMERA permission set to the PictureCommonFragment payload.
     */
    @Override // com.luck.picture.lib.permissions.PermissionResultCallback
    public void onDenied() {
        ((PictureCommonFragment) this.payload).handlePermissionDenied(PermissionConfig.CAMERA);
    }

    /**
     * After the camera permission is granted, creates a target for the photo and starts the system
     * capture activity writing to it. It stops silently when the host activity is gone, when no
     * app handles IMAGE_CAPTURE, or when no target URI was obtained.
     */
    @Override // com.luck.picture.lib.permissions.PermissionResultCallback
    public void onGranted() {
        PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) this.payload;
        if (ManifestChecker.isActivityGone(pictureCommonFragment.getActivity())) {
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(pictureCommonFragment.getActivity().getPackageManager()) == null) {
            return;
        }
        Context context = (Context) HiddenMembers.call(PictureCommonFragment.class, pictureCommonFragment, "getAppContext", new Class<?>[0]);
        SelectorConfig pictureSelectionConfig = (SelectorConfig) HiddenMembers.get(PictureCommonFragment.class, pictureCommonFragment, "selectorConfig");
        // Started with the config's isCameraForegroundService flag before the capture target is
        // made.
        ForegroundService.startForegroundService(context, pictureSelectionConfig.isCameraForegroundService);
        // An empty configured name yields "". With isOnlyCamera set, the name is used as is; otherwise
        // it gets a millisecond prefix, so "a.jpg" becomes "<millis>_a.jpg".
        String fileName = TextUtils.isEmpty(pictureSelectionConfig.outPutCameraImageFileName) ? "" : pictureSelectionConfig.isOnlyCamera ? pictureSelectionConfig.outPutCameraImageFileName : System.currentTimeMillis() + "_" + pictureSelectionConfig.outPutCameraImageFileName;
        Uri uri;
        // On Android Q and above, with outPutCameraDir empty, the capture target is a new MediaStore row.
        // Otherwise a file is created and shared through FileProvider.
        if (SdkVersionUtils.isQ() && TextUtils.isEmpty(pictureSelectionConfig.outPutCameraDir)) {
            String configMimeType = pictureSelectionConfig.cameraImageFormatForQ;
            Context applicationContext = context.getApplicationContext();
            Uri[] uris = {null};
            String externalStorageState = Environment.getExternalStorageState();
            String dateTaken = CommonUtils.numberToString(System.currentTimeMillis());
            ContentValues contentValues = new ContentValues(3);
            // The display name drops the extension, so "<millis>_a.jpg" becomes "<millis>_a"; an
            // empty name or one without a dot gets a timestamped "IMG_" name instead.
            if (TextUtils.isEmpty(fileName)) {
                contentValues.put("_display_name", TimeUtils.prefixWithTimestamp("IMG_"));
            } else if (fileName.lastIndexOf(".") == -1) {
                contentValues.put("_display_name", TimeUtils.prefixWithTimestamp("IMG_"));
            } else {
                contentValues.put("_display_name", fileName.substring(0, fileName.lastIndexOf(".")));
            }
            String mimeType;
            // A missing format or one starting with "video" falls back to "image/jpeg", so the
            // inserted row always has an image type.
            if (!TextUtils.isEmpty(configMimeType) && !configMimeType.startsWith("video")) {
                mimeType = configMimeType;
            } else {
                mimeType = "image/jpeg";
            }
            contentValues.put("mime_type", mimeType);
            if (SdkVersionUtils.isQ()) {
                contentValues.put("datetaken", dateTaken);
                contentValues.put("relative_path", "DCIM/Camera");
            }
            // The row goes to external storage only when its state is "mounted", otherwise to
            // internal storage.
            if (externalStorageState.equals("mounted")) {
                uris[0] = applicationContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                uris[0] = applicationContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
            }
            uri = uris[0];
            // A failed insert leaves both cameraPath and uri null, and the camera is then not
            // launched.
            pictureSelectionConfig.cameraPath = uri != null ? uri.toString() : null;
        } else {
            File file = PictureFileUtils.createCameraFile(context, 1, fileName, pictureSelectionConfig.cameraImageFormat, pictureSelectionConfig.outPutCameraDir);
            // Here cameraPath holds the absolute file path, while the MediaStore branch stores the
            // content URI string.
            pictureSelectionConfig.cameraPath = file.getAbsolutePath();
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", file);
        }
        if (uri != null) {
            if (pictureSelectionConfig.isCameraAroundState) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            intent.putExtra("output", uri);
            // The capture result returns to the fragment under request code 909, with the photo
            // written to the URI given as the "output" extra.
            pictureCommonFragment.startActivityForResult(intent, 909);
        }
    }

    /**
     * Logs and forwards the click to the NativeAdMediaBridge payload's handleClick; unlike the
     * other video events it does not check for a callback.
     */
    @Override
    public void onVideoClicked() {
        AppUtils.logDebug("onVideoCompleted");
        ((NativeAdMediaBridge) this.payload).handleClick();
    }

    /**
     * Video events share one pattern: if the NativeAdMediaBridge payload has a callback, it
     * receives a fresh SparseArray filled by Assertions.putEvent with the event code; without a
     * callback the event is only logged.
     */
    @Override
    public void onVideoCompleted() {
        AppUtils.logDebug("onVideoCompleted");
        NativeAdMediaBridge mediaBridge = (NativeAdMediaBridge) this.payload;
        if (mediaBridge.callback != null) {
            SparseArray array = new SparseArray<>();
            Assertions.putEvent(60005, array, -99999987, -99999985, Void.class);
            mediaBridge.callback.apply(array);
        }
    }

    /**
     * Fills the event keys by hand rather than through putEvent, so it can also add the error,
     * wrapped in an AdErrorWrapper, under key 50006.
     */
    @Override
    public void onVideoError(AdError adError) {
        AppUtils.logDebug("onVideoError adError = " + adError);
        NativeAdMediaBridge mediaBridge = (NativeAdMediaBridge) this.payload;
        if (mediaBridge.callback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(adError));
            mediaBridge.callback.apply(array);
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoaded(int duration) {
    }

    @Override
    public void onVideoLoading() {
    }

    /**
     * Same forwarding as onVideoCompleted; only the event code differs, as in onVideoResume and
     * onVideoStart.
     */
    @Override
    public void onVideoPause() {
        AppUtils.logDebug("onVideoPause");
        NativeAdMediaBridge mediaBridge = (NativeAdMediaBridge) this.payload;
        if (mediaBridge.callback != null) {
            SparseArray array = new SparseArray<>();
            Assertions.putEvent(60019, array, -99999987, -99999985, Void.class);
            mediaBridge.callback.apply(array);
        }
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoResume() {
        AppUtils.logDebug("onVideoResume");
        NativeAdMediaBridge mediaBridge = (NativeAdMediaBridge) this.payload;
        if (mediaBridge.callback != null) {
            SparseArray array = new SparseArray<>();
            Assertions.putEvent(60020, array, -99999987, -99999985, Void.class);
            mediaBridge.callback.apply(array);
        }
    }

    @Override
    public void onVideoStart() {
        AppUtils.logDebug("onVideoStart");
        NativeAdMediaBridge mediaBridge = (NativeAdMediaBridge) this.payload;
        if (mediaBridge.callback != null) {
            SparseArray array = new SparseArray<>();
            Assertions.putEvent(60018, array, -99999987, -99999985, Void.class);
            mediaBridge.callback.apply(array);
        }
    }

    @Override
    public void onVideoStop() {
        switch (this.type) {
        }
    }

    /**
     * Leaves payload null and does not store the flag, so only methods that never touch payload
     * can be used on such a handler.
     */
    public MediaCallbackHandler(int type, boolean flag) {
        this.type = type;
    }

    /**
     * General form: the caller supplies the payload that matches the role selected by type.
     */
    public MediaCallbackHandler(Object obj, int type) {
        this.type = type;
        this.payload = obj;
    }

    /**
     * Fixes type 11, which invoke handles in its default branch with this String[] payload; the
     * CastClient argument is not kept.
     */
    public MediaCallbackHandler(CastClient castClient, String[] strArr) {
        this.type = 11;
        this.payload = strArr;
    }

    /**
     * Creates the payload itself: type 6 a CallbackAdapter(3), 7 an ArrayList, 12 none, 17 an
     * ArrayDeque, and any other type a CopyOnWriteArrayList, the type the player listeners cast
     * payload to.
     */
    public MediaCallbackHandler(int type) {
        this.type = type;
        switch(type) {
            case 6:
                payload = new CallbackAdapter(3);
                return;
            case 7:
                payload = new ArrayList();
                return;
            case 12:
                payload = null;
                return;
            case 17:
                payload = new ArrayDeque();
                return;
            default:
                payload = new CopyOnWriteArrayList();
                return;
        }
    }

    public MediaCallbackHandler(byte[] bytes, int limit) {
        this.type = 4;
        // ByteBuffer.wrap shares the array instead of copying it, and a limit above bytes.length
        // makes Buffer.limit throw IllegalArgumentException; the position stays 0, which getShort
        // relies on.
        this.payload = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

}
