/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on which constructor built
 * the instance and which role method is called. Each method casts the slots to the types it
 * expects: Alipay RPC proxies, an application Context with its Resources for resource lookups, a
 * log directory with a LogReporter, Gson with a TypeAdapter for a Retrofit converter, an
 * InstanceCreator with a Type, a camera SelectorConfig with a PictureSelector, and callback
 * targets for bitmap and permission results. An instance therefore works only with the methods
 * that match how it was built, and any other call fails with a ClassCastException.
 */
package media;

import app.util.AndroidUtils;

import app.monitor.AppContext;
import app.cast.stub.ImageCallback;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import reporting.LogReporter;

import results.ByteEncoder;
import results.ResultHandler;
import results.ResultListener;

import com.luck.picture.lib.permissions.PermissionResultCallback;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.luck.picture.lib.basic.PictureSelector;

import app.reflect.HiddenMembers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.luck.picture.lib.PictureOnlyCameraFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.netease.nis.basesdk.Logger;
import com.xiaomi.push.service.o000O00_2;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ServiceHub implements ObjectConstructor, ImageCallback, ResultListener, PermissionResultCallback, Converter {

    public static ServiceHub instance;
    /**
     * volatile makes an instance assigned on one thread visible to other threads that read it in
     * getInstance.
     */
    public static volatile ServiceHub cachedInstance;
    public static DataReportResult lastReportResult;

    public Object primary;
    public Object secondary;

    /**
     * primary becomes a BugTrackMessageService proxy and secondary a DataReportService proxy, both
     * created from the same endpoint configuration.
     */
    public ServiceHub(Context context, String endpoint) {
        primary = null;
        secondary = null;
        aa rpcConfig = new aa();
        rpcConfig.a(endpoint);
        h rpcFactory = new h(context);
        primary = (BugTrackMessageService) rpcFactory.a(BugTrackMessageService.class, rpcConfig);
        secondary = (DataReportService) rpcFactory.a(DataReportService.class, rpcConfig);
    }

    public ServiceHub() {
    }

    /**
     * kind 10 gives two HashMaps, and every other value gives an AtomicReference in primary and an
     * ArrayMap in secondary.
     */
    public ServiceHub(int kind) {
        switch (kind) {
            case 10:
                primary = new HashMap();
                secondary = new HashMap();
                return;
            default:
                primary = new AtomicReference();
                secondary = new ArrayMap();
                return;
        }
    }

    /**
     * The boolean only selects this overload, and the arguments land in reverse order: obj goes to
     * secondary and obj2 to primary.
     */
    public ServiceHub(Object obj, Object obj2, boolean z) {
        secondary = obj;
        primary = obj2;
    }

    public ServiceHub(Object obj, Object obj2) {
        primary = obj;
        secondary = obj2;
    }

    public ServiceHub(PictureSelector activityProvider, int chooseMode) {
        this.secondary = activityProvider;
        // A new config starts from the defaults and becomes the current one.
        SelectorConfig cleanInstance = new SelectorConfig();
        // The config is queued before its fields are set, but the later assignments still reach
        // the queue because the same object is shared.
        SelectorProviders.getInstance().addSelectorConfigQueue(cleanInstance);
        this.primary = cleanInstance;
        cleanInstance.chooseMode = chooseMode;
        cleanInstance.isOnlyCamera = true;
        cleanInstance.isDisplayTimeAxis = false;
        cleanInstance.isPreviewFullScreenMode = false;
        cleanInstance.isPreviewZoomEffect = false;
        cleanInstance.isOpenClickSound = false;
    }

    /**
     * Builds the resource-lookup instance lazily: primary holds the application context and
     * secondary its Resources, which getAnimResId and getDrawableResId read.
     */
    public static ServiceHub getInstance(Context context) {
        if (cachedInstance == null) {
            try {
                ServiceHub cached = new ServiceHub();
                cached.primary = null;
                if (context != null) {
                    cached.primary = context.getApplicationContext();
                }
                if (context != null) {
                    cached.secondary = context.getResources();
                }
                // The inflater is discarded. With a null context this call throws, the exception
                // is logged, cachedInstance stays null, and the next call tries again.
                LayoutInflater.from(context);
                cachedInstance = cached;
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
        return cachedInstance;
    }

    /**
     * primary is the log directory and secondary the LogReporter. Sorted names order the
     * yyyyMMdd.log files by day. For example, with files a, b and today's file, totalLogs drops to
     * 2 and b is reported. Success deletes a and b, while failure deletes only a so that b is
     * retried next time.
     */
    public static void cleanOldLogs(ServiceHub logger) {
        // Locking the instance stops two concurrent calls from reporting and deleting the same
        // files.
        synchronized (logger) {
            File logDir = (File) logger.primary;
            if (logDir != null) {
                if (logDir.exists() && logDir.isDirectory() && logDir.list().length != 0) {
                    ArrayList arrayList = new ArrayList();
                    for (String str : logDir.list()) {
                        arrayList.add(str);
                    }
                    Collections.sort(arrayList);
                    String lastFile = (String) arrayList.get(arrayList.size() - 1);
                    int totalLogs = arrayList.size();
                    // today's log is still being written, so report the one before it
                    if (lastFile.equals(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log")) {
                        // When today's file is the only one, nothing is reported or deleted.
                        if (arrayList.size() < 2) {
                            return;
                        }
                        totalLogs--;
                        lastFile = (String) arrayList.get(arrayList.size() - 2);
                    }
                    String readLogContent = AppContext.readLogContent(((File) logger.primary).getAbsolutePath(), lastFile);
                    JSONObject jSONObject = new JSONObject();
                    // If building the JSON throws, an empty string is what gets reported.
                    String jSONObject2 = "";
                    try {
                        jSONObject.put("type", "id");
                        jSONObject.put("error", readLogContent);
                        jSONObject2 = jSONObject.toString();
                    } catch (Exception ignored) {
                    }
                    if (!((LogReporter) logger.secondary).reportLogCollect(jSONObject2)) {
                        totalLogs--;
                    }
                    // Deletes the first totalLogs sorted names. The reported file is included only
                    // when its upload succeeded, and today's file is never deleted.
                    for (int i = 0; i < totalLogs; i++) {
                        new File((File) logger.primary, (String) arrayList.get(i)).delete();
                    }
                }
            }
        }
    }

    public void openCamera(final OnResultCallbackListener onResultCallbackListener) {
        // A rapid repeat tap is ignored, so a second camera fragment is not stacked on top of the
        // first.
        if (AndroidUtils.isFastClick()) {
            return;
        }
        Activity activity = (Activity) HiddenMembers.call(PictureSelector.class, this.secondary, "getActivity", new Class<?>[0]);
        // The Activity comes from a reflective call to PictureSelector's getActivity, and a null
        // result stops the launch here.
        if (activity == null) {
            throw new NullPointerException("Activity cannot be null");
        }
        SelectorConfig config = (SelectorConfig) this.primary;
        // These settings make the result return through the listener instead of onActivityResult.
        config.isResultListenerBack = true;
        config.isActivityResultBack = false;
        config.onResultCallListener = onResultCallbackListener;
        FragmentManager supportFragmentManager = null;
        if (activity instanceof AppCompatActivity) {
            supportFragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        } else if (activity instanceof FragmentActivity) {
            supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
        // A plain Activity has no support FragmentManager, so it cannot host the camera fragment
        // and is rejected here.
        if (supportFragmentManager == null) {
            throw new NullPointerException("FragmentManager cannot be null");
        }
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("PictureOnlyCameraFragment");
        // Removing a leftover fragment with the same tag keeps at most one camera fragment
        // attached. commitAllowingStateLoss avoids the IllegalStateException thrown after the
        // state has been saved.
        if (findFragmentByTag != null) {
            supportFragmentManager.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
        }
        PictureOnlyCameraFragment pictureOnlyCameraFragment = new PictureOnlyCameraFragment();
        // Placed over android.R.id.content and added to the back stack, so Back pops the camera
        // fragment.
        supportFragmentManager.beginTransaction().add(android.R.id.content, pictureOnlyCameraFragment, "PictureOnlyCameraFragment").addToBackStack("PictureOnlyCameraFragment").commitAllowingStateLoss();
    }

    public int getAnimResId(String str) {
        Resources resources = (Resources) this.secondary;
        if (resources != null && str != null) {
            // Returns 0 when resources or the name is null, and getIdentifier also returns 0 when
            // no anim resource has that name.
            return resources.getIdentifier(str, "anim", ((Context) this.primary).getPackageName());
        }
        return 0;
    }

    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        Reader charStream = responseBody.charStream();
        JsonReader jsonReader = ((Gson) this.primary).newJsonReader(charStream);
        try {
            Object read = ((TypeAdapter) this.secondary).read(jsonReader);
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }

    @Override
    public Object construct() {
        // primary is the InstanceCreator and secondary the Type it is asked to create.
        return ((InstanceCreator) this.primary).createInstance((Type) this.secondary);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // The loaded bitmap is stored on the object in primary, that object is set on the
        // MediaNotificationService in secondary, and then the service's OooO0O0 is called.
        o000O00_2 pending = (o000O00_2) this.primary;
        pending.OooO0Oo = bitmap;
        MediaNotificationService service = (MediaNotificationService) this.secondary;
        service.OooOO0o = pending;
        service.OooO0O0();
    }

    @Override // results.ResultListener
    public void removeListener(ByteEncoder byteEncoder) {
        ((Map) ((o000O00_2) this.secondary).OooO0Oo).remove((ResultHandler) this.primary);
    }

    @Override // com.luck.picture.lib.permissions.PermissionResultCallback
    public void onDenied() {
        ((PictureOnlyCameraFragment) this.secondary).handlePermissionDenied((String[]) this.primary);
    }

    @Override // com.luck.picture.lib.permissions.PermissionResultCallback
    public void onGranted() {
        ((PictureOnlyCameraFragment) this.secondary).openSelectedCamera();
    }

    public int getDrawableResId(String str) {
        Resources resources = (Resources) this.secondary;
        if (resources != null && str != null) {
            // Same lookup as getAnimResId but for the drawable type, with 0 when nothing matches
            // or an input is null.
            return resources.getIdentifier(str, "drawable", ((Context) this.primary).getPackageName());
        }
        return 0;
    }
}
