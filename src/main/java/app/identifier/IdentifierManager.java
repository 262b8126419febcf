/*
 * Provides a lazily created singleton that owns a background HandlerThread and answers identifier
 * lookups by messaging that thread, then waiting on a shared lock for up to two seconds, with
 * answers passed back through static fields. getInstance must run first, since it builds the
 * worker handler and client factory that queries use. The same object also implements several
 * unrelated callback interfaces: device-data and log reporting through the static ServiceHub, OAID
 * retrieval over a binder transaction, popup window flag setup, GIF caching and media data
 * sources.
 */
package app.identifier;

import ad.bridge.gdt.DispatchTask;

import report.ReportClient;

import media.ServiceHub;

import devicedata.DeviceDataResult;
import devicedata.PushTextUtils;

import app.device.ValidityChecker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bytedance.adsdk.lottie.model.layer.OooO00o_2;
import com.google.gson.internal.o00O0O_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import decoder.ActivityCallbacks;
import decoder.ViewClickListener;

import buffer.ClientKey;

import app.solbevik.CommonUtils;

import text.ToStringUtil;

import app.stats.PacketFilter;

import app.banner.supply.ValueSupplier;

import app.timing.Clock;

import logging.Logger;

import cache.DiskCache;
import cache.CacheOptions;

import resource.RequestHandler;

import binding.HuaweiHMSQueryOaidServiceConnection;

import org.json.JSONObject;

import razerdp.basepopup.OooOO0_2;
import razerdp.basepopup.o00000O0_2;

/**
 * 单例模式，而且创建的对象是全局唯一的
 */
public final class IdentifierManager implements ReportClient, ValidityChecker, o00O0O_2, PacketFilter,
        ViewClickListener, DiskCache, ValueSupplier, ToStringUtil, o00000O0_2 {
    /**
     * Last OAID obtained by a type-0 queryIdentifier call; null until then, or when the answer
     * that arrived was null.
     */
    public static String oaid;

    /**
     * Created once under the class lock in getInstance; volatile so the unsynchronized first null
     * check sees a fully built object.
     */
    public static volatile IdentifierManager instance;

    public static IdentifierManager instanceCopy;

    public static ServiceHub serviceClient;

    /**
     * Hand-off slot for a query answer: queryIdentifier reads it after waking from lock.wait and
     * resets it to null for the next query.
     */
    public static String queryResult;

    public static HandlerThread workThread;

    /**
     * Assigned after the worker handler is built, so a non-null value tells getInstance callers
     * that the worker thread and handler already exist.
     */
    public static volatile ClientFactory clientFactory;

    public static Context appContext;

    public static DataStore dataStore;

    public static MainHandler workHandler;

    /**
     * True only when the system property read by checkIdentifierSupport equals "1".
     */
    public static boolean identifierSupported;

    /**
     * Monitor that serializes queryIdentifier calls and on which each caller waits for the
     * worker's answer.
     */
    public static final Object lock = new Object();

    public static void checkIdentifierSupport() {
        // Starts as "0" so any reflection failure leaves support reported as false.
        String isSupported = "0";
        String clazz = "android.os.SystemProperties";
        String method = "get";
        String property = "persist.sys.identifierid.supported";
        // This default is returned when the property is unset, and since it is not "1" it counts
        // as unsupported.
        String defaultValue = "unknown";
        try {
            // SystemProperties is a hidden platform class, so it is looked up by name and its
            // static get(key, default) is invoked reflectively; the receiver argument is ignored
            // for a static method.
            Class<?> clazz2 = Class.forName(clazz);
            Method method2 = clazz2.getMethod(method, new Class[]{String.class, String.class});
            isSupported = (String) method2.invoke(clazz2, new Object[]{property, defaultValue});
        } catch (Exception e) {
            // ignore
            e.printStackTrace();
        } catch (Throwable t) {
            // ignore
        }
        IdentifierManager.identifierSupported = "1".equals(isSupported); // 当系统返回值为1，支持Identifier
    }

    /**
     * Initialization runs in two phases, each double-checked: the singleton is created first, then
     * the worker thread and client factory, so a call that finds the instance but no factory
     * completes the second phase.
     */
    public static IdentifierManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IdentifierManager.class) {
                if (instance == null) {
                    appContext = context.getApplicationContext();
                    instance = new IdentifierManager();
                }
            }
        }

        if (clientFactory != null)
            return instance;

        synchronized (IdentifierManager.class) {
            if (clientFactory != null)
                return instance;
            appContext = context.getApplicationContext();

            // getLooper blocks until the new thread has prepared its Looper, so the handler can be
            // built right after start.
            workThread = new HandlerThread("SqlWorkThread");
            workThread.start();
            Looper looper = workThread.getLooper();
            workHandler = new MainHandler(looper, 0);
            ClientFactory factory = new ClientFactory();
            factory.context = appContext;
            clientFactory = factory;
            checkIdentifierSupport();
            return instance;
        }
    }

    /**
     * 向工作线程发送查询消息，最多等待 2 秒结果。
     */
    public static void queryIdentifier(int type) {
        // Holding lock while sending means another thread's notify on lock can only take effect
        // once wait below has released the monitor.
        synchronized (lock) {
            Message msg = workHandler.obtainMessage();
            msg.what = 11;
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            if (type == 1 || type == 2) {
                bundle.putString("appid", null);
            }
            msg.setData(bundle);
            workHandler.sendMessage(msg);
            long lastTime = SystemClock.uptimeMillis();
            boolean interrupted = false;
            try {
                // wait can return on notify, on timeout or spuriously; the elapsed-time check
                // below decides whether a result is read.
                lock.wait(2000);
            } catch (InterruptedException e) {
                interrupted = true;
                Thread.currentThread().interrupt();
                e.printStackTrace();
            }
            // A wake-up before 2000 ms counts as an answer: woken after 150 ms the result is
            // consumed, while returning after 2000 ms or more, or after an interrupt, only logs
            // and leaves queryResult as it is.
            if (!interrupted && (SystemClock.uptimeMillis() - lastTime) < 2000) {
                // Only type 0 stores its answer in a field; types 1, 2 and 4 just clear
                // queryResult, logging when type 1 or 2 got none.
                switch (type) {
                    case 0:
                        oaid = queryResult;
                        queryResult = null;
                        break;
                    case 1:
                        String vaid = queryResult;
                        if (vaid != null) {
                            queryResult = null;
                        } else {
                            Log.e("VMS_IDLG_SDK_Client", "get vaid failed");
                        }
                        break;
                    case 2:
                        String aaid = queryResult;
                        if (aaid != null) {
                            queryResult = null;
                        } else {
                            Log.e("VMS_IDLG_SDK_Client", "get aaid failed");
                        }
                        queryResult = null;
                        break;
                    case 4:
                        queryResult = null;
                        break;
                }
            } else {
                Log.d("VMS_IDLG_SDK_Client", "query timeout");
            }
        }
    }

    /**
     * Blocks the calling thread: the request runs on a new thread while this one polls a static
     * result, so calling it from the UI thread would stall it for up to about five minutes.
     */
    public DeviceDataResult requestDeviceInfo(final PushTextUtils deviceInfo) throws InterruptedException {
        DataReportRequest request = new DataReportRequest();
        request.os = deviceInfo.os;
        request.rpcVersion = (String) deviceInfo.rpcVersion;
        request.bizType = "1";
        HashMap<String, String> bizData = new HashMap<String, String>();
        request.bizData = bizData;
        bizData.put("apdid", (String) deviceInfo.apdid);
        request.bizData.put("apdidToken", (String) deviceInfo.apdidToken);
        request.bizData.put("umidToken", (String) deviceInfo.umidToken);
        request.bizData.put("dynamicKey", (String) deviceInfo.dynamicKey);
        request.deviceData = (Map) deviceInfo.deviceData;
        // serviceClient must be set before this call; the DataReportService comes from its
        // secondary slot and, when that is null, no request is sent.
        ServiceHub hub = serviceClient;
        DataReportService service = (DataReportService) hub.secondary;
        DeviceDataResult deviceInfoResult = null;
        if (service != null) {
            // Clearing the shared result before dispatch keeps an answer from an earlier report
            // from ending the poll at once.
            ServiceHub.lastReportResult = null;
            new Thread(new DispatchTask(hub, request, 3)).start();
            // 每 50 毫秒检查一次结果，最多约 300 秒
            for (int remaining = 300000; ServiceHub.lastReportResult == null && remaining >= 0; remaining -= 50) {
                Thread.sleep(50L);
            }
        }
        // When the service was null this still reads whatever lastReportResult already held, since
        // it was not cleared on that path.
        DataReportResult reportResult = ServiceHub.lastReportResult;

        // These defaults of false and empty strings are returned only when a report result exists;
        // with none the method returns null.
        DeviceDataResult result = new DeviceDataResult();
        result.success = false;
        result.resultCode = "";
        result.apseDegrade = "";
        if (reportResult != null) {
            result.success = reportResult.success;
            result.resultCode = reportResult.resultCode;
            Map<String, String> resultData = reportResult.resultData;
            if (resultData != null) {
                result.apdid = resultData.get("apdid");
                result.apdidToken = resultData.get("apdidToken");
                result.dynamicKey = resultData.get("dynamicKey");
                result.timeInterval = resultData.get("timeInterval");
                result.webrtcUrl = resultData.get("webrtcUrl");
                result.extraInfo = "";
                // drmSwitch 的第 1、3 个字符分别是两个开关
                String tmxInfo = (String) resultData.get("drmSwitch");
                if (CommonUtils.isNotBlank(tmxInfo)) {
                    if (tmxInfo.length() > 0) {
                        result.drmSwitchFirst = tmxInfo.charAt(0) + "";
                    }
                    if (tmxInfo.length() >= 3) {
                        result.drmSwitchSecond = tmxInfo.charAt(2) + "";
                    }
                }
                // apseDegrade stays empty unless the key is present; a present key mapped to null
                // sets it to null.
                if (resultData.containsKey("apse_degrade")) {
                    result.apseDegrade = resultData.get("apse_degrade");
                }
            }
            deviceInfoResult = result;
        }
        return deviceInfoResult;
    }

    /**
     * Returns early for anything that is not a window layout or for a null background. On API 28
     * and later it copies the host activity window's cutout mode to the popup, and for fullscreen
     * popups with TOP or BOTTOM gravity applies a further helper call; then it adds flags letting
     * the window extend past screen and overscan limits.
     */
    @Override
    public void OooO0O0(ViewGroup.LayoutParams layoutParams, OooOO0_2 background) {
        if (!(layoutParams instanceof WindowManager.LayoutParams) || background == null) {
            return;
        }
        WindowManager.LayoutParams windowLayoutParams = (WindowManager.LayoutParams) layoutParams;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Activity activity = background.OooO0O0_3.getContext();
            if (activity != null) {
                OooO00o_2.OooOOOo(windowLayoutParams,
                        activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
            }
        }
        boolean fullscreen = background.OooO0o();
        if (fullscreen) {
            Logger.log(1, "WindowManagerProxy", "applyHelper  >>>  \u8986\u76d6\u72B6\u6001\u680F");
            // if above p,use displayCutoutMode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                int gravity = background.OooO0OO();
                if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
                    OooO00o_2.OooOOOO(windowLayoutParams);
                }
            }
        }
        // Flags are OR-ed in, so bits already set on the params are kept.
        windowLayoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_OVERSCAN;
    }

    @Override
    public int getCacheVersion(CacheOptions cacheKey) {
        return 1;
    }

    @Override
    public boolean encodeGif(Object resource, File file, CacheOptions options) {
        // resource must be a RequestHandler wrapping a GifDrawable; other types fail with
        // ClassCastException instead of returning false.
        GifDrawable drawable = (GifDrawable) ((RequestHandler) resource).get();
        try {
            // A read-only view shares the drawable's bytes but has its own position, so writing it
            // out leaves the drawable's buffer position unchanged.
            ClientKey.writeToFile(drawable.getBuffer().asReadOnlyBuffer(), file);
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
        return true;
    }

    @Override
    public void setDataSourceFromBuffer(MediaMetadataRetriever mmr, Object src) {
        // src must be a ByteBuffer; the retriever then reads media bytes through this wrapping
        // data source.
        ActivityCallbacks mediaDataSourceCallback = new ActivityCallbacks((ByteBuffer) src);
        mmr.setDataSource(mediaDataSourceCallback);
    }

    @Override
    public Object OooO0oO() {
        // A fresh list is returned on every call, so callers never share one.
        return new ArrayList<Object>();
    }

    /**
     * Returns true only when the log is non-blank, the primary service exists and its JSON reply
     * has success true. Exceptions from the service call are swallowed and give false; JSON errors
     * or a non-Boolean success value escape unchecked through sneakyThrow.
     */
    public boolean reportLogCollect(String log) {
        try {
            ServiceHub hub = serviceClient;
            boolean blank = CommonUtils.isBlank(log);
            boolean success = false;
            if (!blank) {
                BugTrackMessageService service = (BugTrackMessageService) hub.primary;
                if (service != null) {
                    String response = null;
                    try {
                        response = service.logCollect(CommonUtils.gzipBase64(log));
                    } catch (Throwable e) {
                        // ignore
                    }
                    if (!CommonUtils.isBlank(response)) {
                        success = (Boolean) new JSONObject(response).get("success");
                    }
                }
            }
            return success;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getHmsOaid(Context context) {
        String resultOfQueryHmsOaid;
        HuaweiHMSQueryOaidServiceConnection connection = new HuaweiHMSQueryOaidServiceConnection(0);
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        boolean hasBind = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (hasBind) {
            try {
                IBinder iBinder = connection.getBinder();
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    iBinder.transact(1, data, reply, 0);
                    // readException rethrows an exception reported by the remote side, which the
                    // outer catch turns into a null result.
                    reply.readException();
                    resultOfQueryHmsOaid = reply.readString();
                } finally {
                    // Both parcels come from Parcel's pool and are returned to it even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                return null;
            } finally {
                context.unbindService(connection);
            }
            return resultOfQueryHmsOaid;
        }
        return null;
    }

    @Override
    public Object get() {
        return new Clock(0);
    }

    @Override
    public Boolean check(Object object) {
        // Null is accepted alongside any String; every other type is rejected.
        return object instanceof String || object == null;
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as is, checked or not;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
